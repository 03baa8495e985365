/*
 * One thunk class whose mode, fixed at construction, picks one update on one StateHolder. The
 * update can store TRUE, FALSE or null, cancel a held Job, advance a CounterState, switch a
 * PageMode, or read a required StoredItem. Every mode except 25 returns Unit, and mode 25 returns
 * the stored item. Modes outside 0 to 28, negatives included, fall to the default and store FALSE.
 */
package unnamed;

import kotlin.Unit;

public final class ResetStateAction implements ThunkAction {
    public final int mode;
    public final StateHolder stateHolder;

    public ResetStateAction(StateHolder stateHolder, int mode) {
        this.mode = mode;
        this.stateHolder = stateHolder;
    }

    // Applies the state update selected by mode.
    @Override
    public final Object run2() {
        int mode = this.mode;
        // Shared by modes 21 and 24, which both store PageMode.Main; mode 22 stores Layout and
        // mode 23 stores Sort.
        PageMode mainValue = PageMode.Main;
        StoredItem result = null;
        StateHolder state = this.stateHolder;
        switch (mode) {
            case 0:
                // Modes 0 to 4, 9, 12, 16, 18 and 27 store FALSE, as does the default. Modes 10,
                // 11, 15, 17, 20, 26 and 28 store TRUE.
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5: {
                // Modes 5 and 6 cancel the held Job with no cause and leave it in the holder; if
                // the holder's value is null they do nothing.
                kotlinx.coroutines.Job value = (kotlinx.coroutines.Job) state.getValue();
                if (value != null) {
                    value.cancel((java.util.concurrent.CancellationException) null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                kotlinx.coroutines.Job value = (kotlinx.coroutines.Job) state.getValue();
                if (value != null) {
                    value.cancel((java.util.concurrent.CancellationException) null);
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Modes 7, 8, 13 and 14 clear the holder to null.
                state.setValue(null);
                return Unit.INSTANCE;
            case 8:
                state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 13:
                state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                state.setValue(null);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19: {
                CounterState value = (CounterState) state.getValue();
                // The counter must be present: a null value throws here, before any write.
                value.getClass();
                // Writes a new CounterState with the count raised by one, so a count of 4 becomes
                // 5. The second constructor argument is always 6 here.
                state.setValue(new CounterState(value.count + 1, 6));
                return Unit.INSTANCE;
            }
            case 20:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                state.setValue(mainValue);
                return Unit.INSTANCE;
            case 22:
                state.setValue(PageMode.Layout);
                return Unit.INSTANCE;
            case 23:
                state.setValue(PageMode.Sort);
                return Unit.INSTANCE;
            case 24:
                state.setValue(mainValue);
                return Unit.INSTANCE;
            case 25: {
                StoredItem value = (StoredItem) state.getValue();
                // Mode 25 only reads. A non-null item is returned as it is; a null one is passed
                // to Checks.illegalState with the message instead.
                if (value != null) {
                    result = value;
                } else {
                    Checks.illegalState("Required value was null.");
                    Checks.fail();
                }
                return result;
            }
            case 26:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 28:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
