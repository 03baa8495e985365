/*
 * Relays a change between two semantics nodes to the Android autofill manager, using the host view
 * as the parent of virtual autofill children. When accept receives the old and new node, it
 * reports an exit for the old one if it resolves to an autofillable node. It then reports an entry
 * for the new one, with the rectangle read from the autofill tree's packed bounds buffer. The
 * constructor prepares the view for autofill and requires it to already have an autofill id.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillNotifier extends BaseNotifier implements PairConsumer {
    public boolean reported;
    public final LifecycleRegistry container;
    public final SemanticsOwner semanticsNode;
    public final AndroidView view;
    public final AutofillTree autofillTree;
    public final String virtualId;
    public final Rect visibleRect;
    public final AutofillId autofillId;
    public final BoundsTracker lastBounds;

    public AutofillNotifier(LifecycleRegistry container, SemanticsOwner semanticsNode, AndroidView view, AutofillTree autofillTree2, String virtualId2) {
        this.container = container;
        this.semanticsNode = semanticsNode;
        this.view = view;
        this.autofillTree = autofillTree2;
        this.virtualId = virtualId2;
        this.visibleRect = new Rect();
        // A value of 1 is View.IMPORTANT_FOR_AUTOFILL_YES, so the view and its virtual children
        // take part in autofill.
        view.setImportantForAutofill(1);
        AutofillId autofillId2 = view.getAutofillId();
        // A view without an autofill id cannot host virtual autofill children, so construction
        // fails here rather than later.
        if (autofillId2 == null) {
            throw FormatUtils.requiredValue("Required value was null.");
        }
        this.autofillId = autofillId2;
        this.lastBounds = new BoundsTracker(null);
    }

    @Override
    public final void accept(SemanticsNode oldValue, SemanticsNode newValue) {
        ContentAlignment autofillNode;
        NodeState autofillInfo;
        ContentAlignment autofillNode2;
        NodeState autofillInfo2;
        // Each lookup in the chain can yield null, and any null skips the exit report, so a null
        // old node is allowed.
        if (oldValue != null && (autofillNode = JobUtils.findContentAlignment(oldValue)) != null && (autofillInfo = autofillNode.getNodeState()) != null && JobUtils.isAutofillable(autofillInfo)) {
            int autofillId2 = autofillNode.id;
            this.container.getAutofillManager().notifyViewExited(this.view, autofillId2);
        }
        if (newValue != null && (autofillNode2 = JobUtils.findContentAlignment(newValue)) != null && (autofillInfo2 = autofillNode2.getNodeState()) != null && JobUtils.isAutofillable(autofillInfo2)) {
            int autofillId3 = autofillNode2.id;
            AutofillTree tree = this.autofillTree;
            ContentAlignment node = (ContentAlignment) tree.nodes.get(autofillId3);
            // An entry is reported only if the tree still holds a node for this id and its kind is
            // not -4.
            if (!(node == null || node.kind == -4)) {
                BoundsBuffer bounds = tree.bounds;
                int index = tree.index(node);
                // each rect is packed into two longs: (left, top) and (right, bottom)
                long[] packed = (long[]) bounds.data;
                long topLeft = packed[index];
                long bottomRight = packed[index + 1];
                // The high half of each long gives left or right, and the int cast keeps the low
                // half for top or bottom; for example, topLeft = (10L << 32) | 20 yields left 10
                // and top 20.
                Rect rect = new Rect((int) (topLeft >> 32), (int) topLeft, (int) (bottomRight >> 32), (int) bottomRight);
                this.container.getAutofillManager().notifyViewEntered(this.view, autofillId3, rect);
            }
        }
    }
}
