package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.asterisk.zcc.ameta.R;

/**
 * Kotlin helpers under the name the decompiled code uses: joining coroutine contexts and null-safe
 * equality; and the shared lambdas of the home screen (Kotlin's ComposableSingletons).
 */
public final class ContextElementsKt {
    private ContextElementsKt() {}

    /** Kotlin's CoroutineContext.plus: the elements of both, those of right replacing left's. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }

    /** Kotlin's == on objects: true when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The click handler of a surface that takes no clicks: does nothing. */
    public static final Function0 DefaultOnClick = () -> Unit.INSTANCE;

    /**
     * The content of the provider usage section's error button (a RowScope composable lambda):
     * the "usage could not be read" text in the theme's error colour. The button itself reloads.
     */
    public static final ComposableLambda NoOpAction = ComposableLambdaKt.composableLambdaInstance(-1250514141, false, (db1) (scope, composerScope, changed) -> {
        wb1 composer = (wb1) composerScope;
        if (composer.T((Integer) changed & 1, ((Integer) changed & 0x11) != 16)) {
            String text = a22.t(R.string.mihomo_configuration_provider_usage_unavailable, composer);
            sl4.b(text, null, ThemeAccess.colors(composer).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodyMedium, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
}
