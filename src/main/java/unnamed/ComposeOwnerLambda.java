/*
 * One callback class whose classId picks among nine behaviours tied to a ComposeHostView owner.
 * Case 0 builds a TextInputSessionHolder for the given coroutine scope, case 1 runs an action on
 * the view's handler thread, and case 2 moves focus. The remaining cases hand back one of the
 * owner's services.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

public final class ComposeOwnerLambda implements ActionCallback {
    public final int classId;
    public final ComposeHostView owner;

    public ComposeOwnerLambda(ComposeHostView composeOwner, int i) {
        this.classId = i;
        this.owner = composeOwner;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // obj must be a CoroutineScope2 here, or the cast throws ClassCastException.
            case 0:
                return new TextInputSessionHolder(this.owner, this.owner.getTextInputService(), (CoroutineScope2) obj);
            case 1: {
                NullaryAction action = (NullaryAction) obj;
                Handler handler = this.owner.getHandler();
                // Run directly when already on the view's thread, otherwise post it there
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    action.invoke();
                } else {
                    Handler postHandler = this.owner.getHandler();
                    // With no handler the action is dropped, neither run nor queued.
                    if (postHandler != null) {
                        postHandler.post(new TaskRunnable(0, action));
                    }
                }
                return Unit.INSTANCE;
            }
            // The requested direction is passed to moveFocus with false as the second argument.
            case 2:
                ((FocusControllerImpl) this.owner.getFocusOwner()).moveFocus(((FocusMove) obj).value, false);
                return Unit.INSTANCE;
            case 3:
                return this.owner.getSavedStateRegistry();
            case 4:
                return this.owner.getScrollCaptureInProgress();
            case 5:
                return this.owner.getCurrentInputModeManager();
            case 6:
                return this.owner.getTextInputService();
            case 7:
                return this.owner.getSoftwareKeyboardController();
            case 8:
                return this.owner.getTextToolbar();
            // Any classId other than 0 to 8 lands here, including negative ones.
            default:
                return this.owner.getPointerIconService();
        }
    }
}
