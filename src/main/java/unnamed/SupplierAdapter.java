/*
 * Adapts a ValueSource to ThunkAction, so that run2 returns whatever the delegate's produce call
 * returns.
 */
package unnamed;

public final class SupplierAdapter implements ThunkAction {
    public final int type;
    public final ValueSource delegate;

    public SupplierAdapter(ValueSource valueSource, int i) {
        this.type = i;
        this.delegate = valueSource;
    }

    @Override // unnamed.ThunkAction
    public final Object run2() {
        int i = this.type;
        ValueSource valueSource = this.delegate;
        // Both branches call produce, so the type code does not change the result.
        switch (i) {
            case 0:
                return valueSource.produce();
            default:
                return valueSource.produce();
        }
    }
}
