/*
 * Action that sets owner.k to false and returns Unit. Both branches do the same, so mode has no
 * effect on the result.
 */
package unnamed;

import kotlin.Unit;

public final class ResetFlagAction implements na1 {
    public final int mode;
    public final hi owner;

    public ResetFlagAction(hi owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.owner.k = false;
                return Unit.INSTANCE;
            default:
                this.owner.k = false;
                return Unit.INSTANCE;
        }
    }
}
