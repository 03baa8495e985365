/*
 * Builds a new object on each run2. Kind 0 attaches a new ResultHolder to whatever the Producer's
 * produce returns and returns the holder. Any other kind wraps the Producer in an ObserverConfig.
 */
package unnamed;

public final class SourceSupplier implements NullaryAction {
    public final int kind;

    public final Producer source;

    public SourceSupplier(Producer producer, int i) {
        this.kind = i;
        this.source = producer;
    }

    @Override
    public final Object run2() {
        switch (this.kind) {
            case 0:
                ResultHolder resultHolder = new ResultHolder();
                this.source.produce().attach(resultHolder);
                return resultHolder;
            default:
                return new ObserverConfig(new Dispatcher(10, this.source));
        }
    }
}
