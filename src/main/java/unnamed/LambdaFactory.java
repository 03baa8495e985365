package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** androidx's {@code rememberComposableLambda} under the descriptive name version A's provider screen (SubscriptionScreenContent) uses. */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    /** {@code rememberComposableLambda(key, tracked = true, block)}: the composable lambda kept at this place, its block updated, as the function type the slot takes. */
    @SuppressWarnings("unchecked")
    public static <T> T remember(int key, Object block, Composer composer) {
        ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
        return (T) lambda;
    }

    /**
     * {@link #remember} under the name version A's DNS settings sections (DnsSettingsContent2) use:
     * a descriptive-named {@link TwoArgAction} or {@link TriFunction} is given its composer as
     * {@link GroupComposer}.
     */
    @SuppressWarnings("unchecked")
    public static <T> T composable(int key, Object block, Composer composer) {
        Object lambda = block;
        if (block instanceof TwoArgAction) {
            TwoArgAction content = (TwoArgAction) block;
            lambda = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> content.invoke(GroupComposer.of((Composer) c), changed);
        } else if (block instanceof TriFunction) {
            TriFunction content = (TriFunction) block;
            lambda = (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) ->
                    content.invoke(scope, GroupComposer.of((Composer) c), changed);
        }
        return remember(key, lambda, composer);
    }
}
