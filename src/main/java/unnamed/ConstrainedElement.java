/*
 * ElementBase subclass adding nothing; it only forwards owner and config to the base constructor.
 */
package unnamed;

public final class ConstrainedElement extends ElementBase {
    public ConstrainedElement(ElementOwner owner, ElementConfig config) {
        super(owner, config);
    }
}
