/*
 * Supplies one of two values from a controller, picked by classId: either the result of current()
 * or the value behind lazyValue. The supplier keeps nothing between calls and asks the controller
 * again on each invoke.
 */
package unnamed;

public final class OwnerValueSupplier implements NullaryAction {
    public final int classId;
    public final ConstraintControllerImpl owner;

    /**
     * owner must in fact be a ConstraintController, since every case casts it; otherwise invoke
     * throws ClassCastException.
     */
    public OwnerValueSupplier(ConstraintControllerImpl owner, int i) {
        this.classId = i;
        this.owner = owner;
    }

    @Override 
    public final Object invoke() {
        // current() serves 0, 2, 5, 7, 9, 10, 12, 14, 16, 19, 21, 23, 25, 26 and 28, and lazyValue
        // serves 1, 3, 4, 6, 8, 11, 13, 15, 17, 18, 20, 22, 24 and 27, so the choice is not a
        // plain even and odd split and changing an id changes which value comes back.
        switch (this.classId) {
            case 0:
                return ((ConstraintController) this.owner).current();
            case 1:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 2:
                return ((ConstraintController) this.owner).current();
            case 3:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 4:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 5:
                return ((ConstraintController) this.owner).current();
            case 6:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 7:
                return ((ConstraintController) this.owner).current();
            case 8:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 9:
                return ((ConstraintController) this.owner).current();
            case 10:
                return ((ConstraintController) this.owner).current();
            case 11:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 12:
                return ((ConstraintController) this.owner).current();
            case 13:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 14:
                return ((ConstraintController) this.owner).current();
            case 15:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 16:
                return ((ConstraintController) this.owner).current();
            case 17:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 18:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 19:
                return ((ConstraintController) this.owner).current();
            case 20:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 21:
                return ((ConstraintController) this.owner).current();
            case 22:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 23:
                return ((ConstraintController) this.owner).current();
            case 24:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 25:
                return ((ConstraintController) this.owner).current();
            case 26:
                return ((ConstraintController) this.owner).current();
            case 27:
                return ((ConstraintController) this.owner).lazyValue.getValue();
            case 28:
                return ((ConstraintController) this.owner).current();
            // Any other classId, including 29 and above or a negative one, reads lazyValue.
            default:
                return ((ConstraintController) this.owner).lazyValue.getValue();
        }
    }
}
