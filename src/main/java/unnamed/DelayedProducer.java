/*
 * Zero-argument function whose behavior is picked by kind. Kind 0 builds a DelayedEntry from count
 * and a producer. Kind 1 calls a Func1 with count and returns the unit value. Any other kind
 * returns the entry at index count from a ListHolder's content. The two-argument public
 * constructor always sets kind 0.
 */
package unnamed;

public final class DelayedProducer implements Func0 {
    public final int count;
    public final byte kind;
    public final Object source;

    public DelayedProducer(int ms, Func0 producer) {
        this.kind = 0;
        this.count = ms;
        this.source = producer;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int ms = this.count;
        Object src = this.source;
        switch (kind) {
            case 0:
                Func0 producer = (Func0) src;
                // Every entry built here gets the fixed 0.0F as its second argument.
                DelayedEntry delay = new DelayedEntry(ms, 0.0F, producer);
                return delay;
            case 1:
                Func1 reset = (Func1) src;
                reset.invoke(ms);
                return UnitValue.INSTANCE;
            default:
                // count is used as an index here, so it must be within the range of the entries.
                return ((ListHolder) src).content.entries.itemAt(ms);
        }
    }

    public DelayedProducer(Object source, int count, byte kind) {
        this.kind = kind;
        this.source = source;
        this.count = count;
    }
}
