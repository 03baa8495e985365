/*
 * On attach, attaches the target only when its coordinator is not yet attached and otherwise
 * clears target; on detach, detaches any target that remains.
 */
package unnamed;

public final class NodeAttachment extends StaticTextModifierBase {
    public NodeTarget target;

    @Override
    public final void onAttach() {
        NodeTarget nodeTarget = target;
        if (nodeTarget != null && !((ModifierNodeBase) nodeTarget).coordinator.attached) {
            attachTarget(nodeTarget);
        } else {
            nodeTarget = null;
        }
        target = nodeTarget;
    }

    @Override
    public final void onDetach() {
        NodeTarget nodeTarget = target;
        if (nodeTarget != null) {
            detachTarget(nodeTarget);
        }
    }
}
