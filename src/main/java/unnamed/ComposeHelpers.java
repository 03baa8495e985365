package unnamed;

import androidx.compose.runtime.Composer;

/** Remembered text field states and the layout node setters (androidx's Updater) under the name UiUtils calls them by. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** {@code rememberTextFieldState(initial)} as a {@link TextInput}. */
    public static TextInput rememberState(String initial, Composer composer, int changed, int defaults) {
        ComposeBuilder c = ComposeBuilder.of(composer);
        androidx.compose.foundation.text.input.TextFieldState state = UiUtilsComposablesKt.UiRememberTextField(initial, c.composer, 0);
        Object remembered = c.rememberedValue();
        if (!(remembered instanceof TextInput) || ((TextInput) remembered).field != state) {
            remembered = new TextInput(state);
            c.updateRememberedValue(remembered);
        }
        return (TextInput) remembered;
    }

    /** {@code Updater.set(value, setter)}: the node being emitted takes value through setter. */
    public static void updateNode(Composer composer, NodeSetter setter, Object value) {
        ComposeNodeKt.set(ComposeBuilder.of(composer), setter.setter, value);
    }

    /** The node's updates are done (what {@link ComposeNodeKt#finishSet} does after the setters). */
    public static void markNodeUpdated(Composer composer) {
        ComposeNodeKt.finishSet(ComposeBuilder.of(composer));
    }
}
