/*
 * A one-argument callback that sends a stored payload to one of two callbacks, chosen by a
 * two-value enum. Ordinal 0 calls onFirst and ordinal 1 calls onSecond, each with the payload, and
 * then Unit is returned. Both kind branches do the same routing.
 */
package unnamed;

import kotlin.Unit;

public final class EnumBranchAction implements ya1 {
    /**
     * Selects the switch branch in k. Case 0 and the default branch contain identical logic, so
     * every kind value behaves the same.
     */
    public final int kind;
    public final ya1 onFirst;
    public final BranchTarget payload;
    public final ya1 onSecond;

    public EnumBranchAction(ya1 onFirst, BranchTarget payload, ya1 onSecond, int kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.payload = payload;
        this.onSecond = onSecond;
    }

    @Override
    public final Object k(Object value) {
        switch (this.kind) {
            case 0:
                BranchKind type = (BranchKind) value;
                // getClass throws NullPointerException for a null enum value before either
                // callback runs.
                type.getClass();
                int ordinal = type.ordinal();
                // Any ordinal other than 0 or 1 reaches Checks.throwNoWhenBranch. The null after
                // it is returned only if that call returns normally.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Checks.throwNoWhenBranch();
                        return null;
                    }
                    this.onSecond.k(this.payload);
                } else {
                    this.onFirst.k(this.payload);
                }
                return Unit.INSTANCE;
            default:
                BranchKind otherType = (BranchKind) value;
                otherType.getClass();
                int otherOrdinal = otherType.ordinal();
                if (otherOrdinal != 0) {
                    if (otherOrdinal != 1) {
                        Checks.throwNoWhenBranch();
                        return null;
                    }
                    this.onSecond.k(this.payload);
                } else {
                    this.onFirst.k(this.payload);
                }
                return Unit.INSTANCE;
        }
    }
}
