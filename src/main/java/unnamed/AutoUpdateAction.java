/*
 * Starts an update on its controller when the controller allows it and reports whether it did; the
 * byte picks which check and which update variant run.
 */
package unnamed;

public final class AutoUpdateAction implements FloatProvider {
    public final byte actionType;
    public final ItemSource controller;
    public final wy0 scope;

    public AutoUpdateAction(ItemSource itemSource, wy0 scope, byte b) {
        this.actionType = b;
        this.controller = itemSource;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        // Cases 0 and 2 both check canUpdate and launch variant 0, while case 1 and every other
        // byte check canUpdateIdle and launch variant 1. When the check fails nothing is launched
        // and FALSE is returned.
        switch (this.actionType) {
            case 0:
                ItemSource itemSource = this.controller;
                if (itemSource.canUpdate()) {
                    // TRUE is returned as soon as launch$default has been called with the update
                    // block and scope.
                    Delays.launch$default(this.scope, null, null, new UpdateBlock(itemSource, null, (byte) 0), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                ItemSource itemSource2 = this.controller;
                if (itemSource2.canUpdateIdle()) {
                    Delays.launch$default(this.scope, null, null, new UpdateBlock(itemSource2, null, (byte) 1), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 2:
                ItemSource itemSource3 = this.controller;
                if (itemSource3.canUpdate()) {
                    Delays.launch$default(this.scope, null, null, new UpdateBlock(itemSource3, null, (byte) 0), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                ItemSource itemSource4 = this.controller;
                if (itemSource4.canUpdateIdle()) {
                    Delays.launch$default(this.scope, null, null, new UpdateBlock(itemSource4, null, (byte) 1), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
