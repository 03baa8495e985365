package unnamed;

import kotlin.Unit;

/** The shared scopes' content: content drawn in a box of modifier (foundation's Box), once the scopes are provided. */
public final class ScopedContent implements cb1 {
    private final androidx.compose.ui.Modifier modifier;
    private final Object content;

    public ScopedContent(androidx.compose.ui.Modifier modifier, MutableFlag state, Object content, TransitionScope transitionScope, NullaryAction stateLambda, int kind) {
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object h(Object composer, Object changed) {
        UiUtilsComposablesKt.UiBox(modifier, content, ComposeBuilder.of(composer).composer, 0);
        return Unit.INSTANCE;
    }
}
