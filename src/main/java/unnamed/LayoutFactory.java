/*
 * Ignores both arguments and returns a new LayoutImpl on every call.
 */
package unnamed;

public final class LayoutFactory implements LayoutFactoryContract {
    @Override
    public final LayoutResult create(LayoutOwner layoutOwner, LayoutConstraints layoutConstraints) {
        return new LayoutImpl();
    }
}
