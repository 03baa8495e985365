package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The taps of an override-script row (ContentRowFunction), the kind picking the body: 1 opens the
 * script in the page's editor (the editor state takes the script's id), 2 asks to delete it (the
 * pending-delete state takes the script, which the page's confirm dialog reads).
 */
public final class ScriptRowAction implements ThunkAction {
    public final int kind;
    public final MutableState state;
    public final OverrideScript script;

    public ScriptRowAction(int kind, MutableState editorState, OverrideScript script) {
        this.kind = kind;
        this.state = editorState;
        this.script = script;
    }

    public ScriptRowAction(int kind, OverrideScript script, MutableState pendingDelete) {
        this(kind, pendingDelete, script);
    }

    @Override
    public Object run2() {
        if (kind == 1) {
            state.setValue(script.id);
        } else {
            state.setValue(script);
        }
        return Unit.INSTANCE;
    }
}
