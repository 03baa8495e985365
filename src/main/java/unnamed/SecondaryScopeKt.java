package unnamed;

import androidx.compose.runtime.Composer;

/** The shared transition scope's local and its provider under the name UiUtils calls them by. */
public final class SecondaryScopeKt {
    /** The transition scope's local ({@link ScopeLocals#localTransitionScope}). */
    public static final ScopeLocal localScope = ScopeLocals.localTransitionScope;

    private SecondaryScopeKt() {
    }

    /** Provides a transition scope (remembered here) to content, drawn in a box of modifier. */
    public static void provideTransitionScope(androidx.compose.ui.Modifier modifier, Object content, Composer composer, int changed) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        TransitionScope scope = SettingsItems.rememberTransitionScope(Transitions.DEFAULT, c, 0);
        CompositionLocals.provide(new Object[]{localScope.provides(scope)},
                ComposableCache.lambda(1070596995, new ScopedContent(modifier, null, content, scope, null, 0), c), c, 0);
    }
}
