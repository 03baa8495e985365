package unnamed;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's launch and compose-animation's AnimatedVisibility (in a Column) under the name UiUtils calls them by. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** {@code scope.launch(context, start, block)} ({@link ScaffoldHelper#launch}); bit 1 of defaults: no context, bit 2: the default start. */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return ScaffoldHelper.launch(scope, context, start, block, defaults);
    }

    /** {@code ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, content)}. */
    public static void animatedVisibility(ColumnScopeImpl scope, boolean visible, androidx.compose.ui.Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        UiUtilsComposablesKt.UiAnimatedVisibility(scope.scope, visible, modifier, enter, exit, content, ComposeBuilder.of(composer).composer, 0);
    }
}
