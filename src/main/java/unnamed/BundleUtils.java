package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** androidx.core's bundleOf under the name the decompiled code uses. */
public final class BundleUtils {
    private BundleUtils() {}

    /** A new Bundle holding each pair's value under its key. */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
