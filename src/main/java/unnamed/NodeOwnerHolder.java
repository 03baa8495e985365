package unnamed;

/** What a layout node's owner reference leads to: the owner of the node's layout ({@link #findOwner}). */
public interface NodeOwnerHolder {
    LayoutNodeOwner findOwner();
}
