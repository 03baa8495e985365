/*
 * Builds an IntrinsicMeasurerImpl from the given source and forwards a, b and e to it unchanged,
 * so every result is whatever that implementation computes.
 */
package unnamed;

public final class DelegatingMeasurer implements IntrinsicMeasurer {
    public final IntrinsicMeasurer delegate;

    public DelegatingMeasurer(tp source) {
        this.delegate = new IntrinsicMeasurerImpl(source);
    }

    @Override
    public final int a(v51 density, int height) {
        return this.delegate.a(density, height);
    }

    @Override
    public final int b(v51 density, int width) {
        return this.delegate.b(density, width);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }
}
