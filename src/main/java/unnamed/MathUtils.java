package unnamed;

import kotlin.ranges.RangesKt;

/**
 * kotlin.ranges helpers under the name the decompiled code uses; also the layout node's Updater
 * steps under the names of version A's network rows ({@link #applySetter}, {@link #updateHash}),
 * which hand on to version A's {@link d02}.
 */
public final class MathUtils {
    private MathUtils() {}

    /** kotlin's Double.coerceIn(min, max): value limited to min..max. */
    public static double clamp(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Updater {@code set(value, setter)}: applies the setter to the current node when it is new or value changed ({@link d02#R}). */
    public static void applySetter(ComposerDelegate composer, k90 setter, Object value) {
        d02.R(composer, setter, value);
    }

    /** Updater {@code reconcile(ApplyOnDeactivatedNodeAssertion)} after the key hash ({@link d02#O}). */
    public static void updateHash(ComposerDelegate composer) {
        d02.O(composer);
    }
}
