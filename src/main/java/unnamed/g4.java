package unnamed;

import android.util.Log;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

/**
 * Version A's holder of shared constants and helpers: the layout node setters
 * ({@code ComposeUiNode}'s SetMeasurePolicy {@link #F}, SetResolvedCompositionLocals {@link #E},
 * SetCompositeKeyHash {@link #G}, SetModifier {@link #D}), the alignments of androidx's
 * {@link Alignment} and the app's error log ({@link #z}). Also the key of androidx's
 * {@link InfiniteAnimationPolicy} in a coroutine context ({@link #b0}).
 */
public final class g4 {
    public static final k90 F = new k90(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final k90 E = new k90(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final k90 G = new k90(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final k90 D = new k90(ComposeUiNode.Companion.getSetModifier());
    /** {@code Alignment.CenterVertically}. */
    public static final wu q = new wu(Alignment.Companion.getCenterVertically());
    /** {@code Alignment.Top}. */
    public static final wu top = new wu(Alignment.Companion.getTop());
    /** {@code Alignment.Start}. */
    public static final vu s = new vu(Alignment.Companion.getStart());
    /** {@code Alignment.CenterHorizontally}. */
    public static final vu t = new vu(Alignment.Companion.getCenterHorizontally());
    /** {@code Alignment.TopStart}. */
    public static final Alignment g = Alignment.Companion.getTopStart();
    /** {@code Alignment.Center}. */
    public static final Alignment k = Alignment.Companion.getCenter();
    /** {@code Alignment.CenterEnd}. */
    public static final Alignment l = Alignment.Companion.getCenterEnd();
    /** {@code Alignment.CenterStart}. */
    public static final Alignment j = Alignment.Companion.getCenterStart();
    /** {@code Alignment.End}. */
    public static final vu u = new vu(Alignment.Companion.getEnd());

    private g4() {
    }

    /** Logs an error under tag, with the error's stack trace when there is one. */
    public static void z(String tag, String message, Throwable error) {
        if (error == null) {
            Log.e(tag, message);
        } else {
            Log.e(tag, message, error);
        }
    }

    /** {@code InfiniteAnimationPolicy.Key}: finds the policy for endless animations in a context. */
    public static final InfiniteAnimationPolicy.Key b0 = InfiniteAnimationPolicy.Key;
}
