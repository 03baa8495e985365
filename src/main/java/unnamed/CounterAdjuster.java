/*
 * Raises or lowers the counter field of a target object by one. The target is cast to Composer
 * when kind is 0 and to Tracker for any other kind.
 */
package unnamed;

public final class CounterAdjuster {
    public final int kind;
    public final Object target;

    /**
     * kind must match the runtime type of target, or the cast in either method throws
     * ClassCastException.
     */
    public CounterAdjuster(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void incrementCounter() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).counter++;
                break;

            default:
                ((Tracker) this.target).counter++;
                break;
        }
    }

    public final void decrementCounter() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).counter--;
                break;

            default:
                ((Tracker) this.target).counter--;
                break;
        }
    }
}
