/*
 * An insets implementation that refreshes the snapshot's impl right after construction and ignores
 * root insets.
 */
package unnamed;

public class BoundViewHolder extends InsetsImpl {

    public BoundViewHolder(InsetsSnapshot snapshot) {
        super(snapshot);
        snapshot.impl.refresh();
    }

    // Intentionally does nothing.
    @Override
    public void setRootInsets(InsetsSnapshot snapshot) {}

    /**
     * Only forwards to the superclass.
     */
    @Override
    public void setInsets(int typeMask, InsetValues insets) {
        super.setInsets(typeMask, insets);
    }

    public BoundViewHolder() {}
}
