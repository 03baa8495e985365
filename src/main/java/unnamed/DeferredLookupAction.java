/*
 * Zero-argument action whose mode picks the result. Mode 0 calls c(amount) on the payload cast
 * through my to ny; any other mode builds a cl4 from the payload string and amount.
 */
package unnamed;

public final class DeferredLookupAction implements na1 {
    public final int mode;
    public final Object payload;
    public final long amount;

    public DeferredLookupAction(Object payload, long amount, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.amount = amount;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                return ((ny) (my) this.payload).c(this.amount);
            default:
                // Non-zero modes need a String payload, or this cast throws ClassCastException.
                String str = (String) this.payload;
                sz0 range = sz0.f;
                return new cl4(str, this.amount, new dn4(null, new xu4(range, range, 100)));
        }
    }
}
