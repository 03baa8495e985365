/*
 * Value holder for a tab's left edge and width in pixels, with field-wise equality, hashing and
 * text form.
 */
package unnamed;

public final class ProxyGroupTabBounds {
    public final int leftPx;
    public final int widthPx;

    public ProxyGroupTabBounds(int i, int i2) {
        this.leftPx = i;
        this.widthPx = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProxyGroupTabBounds)) {
            return false;
        }
        ProxyGroupTabBounds proxyGroupTabBounds = (ProxyGroupTabBounds) obj;
        return this.leftPx == proxyGroupTabBounds.leftPx && this.widthPx == proxyGroupTabBounds.widthPx;
    }

    @Override
    public final int hashCode() {
        // Equal bounds give equal hashes; a left of 10 and a width of 20 give 20 + 10 * 31 = 330.
        return Integer.hashCode(this.widthPx) + (Integer.hashCode(this.leftPx) * 31);
    }

    @Override
    public final String toString() {
        return HashKt.concatInts(this.leftPx, this.widthPx, "ProxyGroupTabBounds(leftPx=", ", widthPx=", ")");
    }
}
