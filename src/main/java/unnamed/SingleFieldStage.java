/*
 * A single-instance change operation that, when applied, reads the first object argument as a
 * remembered holder and registers it with the remember tracker. The three integers go unchanged to
 * the base operation.
 */
package unnamed;

public final class SingleFieldStage extends ChangeOperation {
    public static final SingleFieldStage INSTANCE = new SingleFieldStage(0, 1, 1);

    public SingleFieldStage(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(OperationArgs args, TreeApplier applier, SlotTableWriter writer, RememberTracker tracker, ItemSource itemSource) {
        // The cast throws if slot 0 holds anything other than a RememberedHolder.
        tracker.remember((RememberedHolder) args.objectAt(0));
    }
}
