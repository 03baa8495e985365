package unnamed;

import java.util.List;

/**
 * Presents a serial type descriptor whose real implementation comes from a thunk wrapped in a
 * LazyHolder, fetched through resolve() on every call. Each method simply forwards to that
 * resolved descriptor.
 */
public final class LazyDelegate implements SerialTypeDescriptor {

    public final LazyHolder lazyDelegate;

    public LazyDelegate(ThunkAction d) {
        this.lazyDelegate = new LazyHolder(d);
    }

    @Override
    public int getElementIndex(String name) {
        // Fails with a NullPointerException on a null name before anything is resolved.
        name.getClass();
        return resolve().getElementIndex(name);
    }

    @Override
    public String getSerialName() {
        return resolve().getSerialName();
    }

    @Override
    public ComposeNodeKt getKind() {
        return resolve().getKind();
    }

    @Override
    public int getElementsCount() {
        return resolve().getElementsCount();
    }

    @Override
    public String getElementName(int i) {
        return resolve().getElementName(i);
    }

    public final SerialTypeDescriptor resolve() {
        // Every forwarding method reaches the descriptor only through this holder read, so the
        // thunk's result is the single source for all answers.
        return (SerialTypeDescriptor) this.lazyDelegate.getValue();
    }

    @Override // unnamed.SerialTypeDescriptor
    public final List getElementAnnotations(int i) {
        return resolve().getElementAnnotations(i);
    }

    @Override // unnamed.SerialTypeDescriptor
    public final SerialTypeDescriptor getElementDescriptor(int i) {
        return resolve().getElementDescriptor(i);
    }

    @Override // unnamed.SerialTypeDescriptor
    public final boolean isElementOptional(int i) {
        return resolve().isElementOptional(i);
    }
}
