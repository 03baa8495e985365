package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

/** kotlin's listOf, and the shared animated scope (remembered, provided), under the name UiUtils calls them by. */
public final class MiscKt {
    private MiscKt() {
    }

    /** {@code listOf(element)}. */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** The animated scope over state, remembered at this place. */
    public static AnimatedScope rememberAnimatedScope(NullaryAction state, Composer composer, int changed) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        Object remembered = c.rememberedValue();
        if (!(remembered instanceof AnimatedScope) || ((AnimatedScope) remembered).state != state) {
            remembered = new AnimatedScope(state);
            c.updateRememberedValue(remembered);
        }
        return (AnimatedScope) remembered;
    }

    /** Provides an animated scope (over a remembered state of its own) to content, drawn in a box of modifier. */
    public static void provideAnimatedScope(androidx.compose.ui.Modifier modifier, Object content, Composer composer, int changed) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        Object remembered = c.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new SharedStateHolder(null, ListItemKt.defaultValue);
            c.updateRememberedValue(remembered);
        }
        MutableFlag state = (MutableFlag) remembered;
        Object action = c.rememberedValue();
        if (action == ComposerDefaults.EMPTY) {
            action = (NullaryAction) state::getValue;
            c.updateRememberedValue(action);
        }
        AnimatedScope scope = rememberAnimatedScope((NullaryAction) action, c, 0);
        CompositionLocals.provide(new Object[]{ScopeLocals.localAnimatedScope.provides(scope)},
                ComposableCache.lambda(1070596994, new ScopedContent(modifier, state, content, null, scope.state, 0), c), c, 0);
    }
}
