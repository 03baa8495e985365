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

    /** {@code remember { JobLauncher(job) }}: the resource files screen's launcher of a control's job, kept in the composition. */
    @SuppressWarnings("unchecked")
    public static JobLauncher rememberLauncher(Object job, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Object value = composer.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            value = new JobLauncher((kotlin.jvm.functions.Function0<kotlin.Unit>) job);
            composer.updateRememberedValue(value);
        }
        return (JobLauncher) value;
    }
}
