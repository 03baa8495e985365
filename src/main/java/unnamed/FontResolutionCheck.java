/*
 * Zero-argument check that returns Unit when owner.A is set and otherwise throws.
 */
package unnamed;

import kotlin.Unit;

public final class FontResolutionCheck implements na1 {
    public final int mode;
    public final ie1 owner;

    public FontResolutionCheck(ie1 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // Both modes run the same check, so mode does not change the outcome. A null A
                // throws the exception that ev1.g builds from the message shown.
                if (this.owner.A == null) {
                    throw ev1.g("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
            default:
                if (this.owner.A == null) {
                    throw ev1.g("Font resolution state is not set.");
                }
                return Unit.INSTANCE;
        }
    }
}
