/*
 * Zero-argument action that sets the visible state to false and sends onAction one value chosen by
 * mode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ToolbarActionRunnable implements na1 {
    public final int mode;
    public final ya1 onAction;
    public final MutableState visible;

    public ToolbarActionRunnable(ya1 onAction, MutableState visible, int mode) {
        this.mode = mode;
        this.onAction = onAction;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        wb2 preview = wb2.Preview;
        wb2 sync = wb2.Sync;
        MutableState stateHolder = this.visible;
        ya1 action = this.onAction;
        // Modes 0 and 2 send Preview, 1 and 3 send Sync, 4 sends ImportClipboard and 5 sends
        // ExportClipboard, each after the state is cleared.
        switch (i) {
            case 0:
                stateHolder.setValue(Boolean.FALSE);
                action.k(preview);
                return Unit.INSTANCE;
            case 1:
                stateHolder.setValue(Boolean.FALSE);
                action.k(sync);
                return Unit.INSTANCE;
            case 2:
                stateHolder.setValue(Boolean.FALSE);
                action.k(preview);
                return Unit.INSTANCE;
            case 3:
                stateHolder.setValue(Boolean.FALSE);
                action.k(sync);
                return Unit.INSTANCE;
            case 4:
                stateHolder.setValue(Boolean.FALSE);
                action.k(AppAction.ImportClipboard);
                return Unit.INSTANCE;
            case 5:
                stateHolder.setValue(Boolean.FALSE);
                action.k(AppAction.ExportClipboard);
                return Unit.INSTANCE;
            // Any other mode sends a new vr3(22) first and clears the state afterwards, so if k
            // throws, the state is left as it was.
            default:
                action.k(new vr3(22));
                stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
