/*
 * A two-shape closure: each constructor stores its arguments in the shared fields and fixes kind.
 * f casts the fields back to their real types and forwards them, together with the composer p1, to
 * wc.a or rm.e, and it always returns a96.a. The field names do not describe what each shape
 * stores, so the casts in f are what show each field's type.
 */
package unnamed;

public final class DispatchTask implements hx1
{
    public final byte kind;
    public final Object params;
    public final px1 paramTypeRefs;
    public final Object histogram;
    public final Object tmpFile;
    public final int chunkDurationMs;
    public final byte field;

    @Override
    public final Object f(final Object p1, final Object p2) {
        final byte kind = this.kind;
        final a96 a = a96.a;
        final Object tmpFile = this.tmpFile;
        final Object histogram = this.histogram;
        final px1 paramTypeRefs = this.paramTypeRefs;
        final Object params = this.params;
        // Kind 0 goes to the default branch and kind 1 to case 1; any other value would also take
        // the default branch and its casts.
        switch (kind) {
            default: {
                final h84 h84 = (h84)params;
                final sw1 provider = (sw1)paramTypeRefs;
                final i84 i84 = (i84)histogram;
                final al0 scopeHolder = (al0)tmpFile;
                final rm0 composer = (rm0)p1;
                ((Integer)p2).getClass();
                // Bit 0 is forced on in the stored int before wl3.y, so for example 4 is passed as
                // 5 and 5 stays 5.
                wc.a(h84, provider, i84, scopeHolder, composer, wl3.y(this.chunkDurationMs | 1), this.field);
                return a;
            }
            case 1: {
                final String s = (String)params;
                final int n = this.chunkDurationMs;
                final dx1 callback = (dx1)paramTypeRefs;
                final wa2 wa2 = (wa2)histogram;
                final dj3 dj3 = (dj3)tmpFile;
                final rm0 composer2 = (rm0)p1;
                ((Integer)p2).getClass();
                // This shape passes wl3.y(1) as a constant; its stored int is passed separately as
                // n.
                final int y = wl3.y(1);
                final byte field = this.field;
                // The argument order differs from the field order: field comes before the dj3
                // value.
                rm.e(s, n, callback, wa2, field, dj3, composer2, y);
                return a;
            }
        }
    }

    /**
     * Builds the kind-0 shape used by wc.a.
     */
    public DispatchTask(final h84 params, final sw1 paramTypeRefs, final i84 histogram, final al0 tmpFile, final int chunkDurationMs, final int field) {
        this.kind = 0;
        this.params = params;
        this.paramTypeRefs = paramTypeRefs;
        this.histogram = histogram;
        this.tmpFile = tmpFile;
        this.chunkDurationMs = chunkDurationMs;
        // The narrowing keeps only the low 8 bits, so 300 is stored as 44.
        this.field = (byte)field;
    }

    /**
     * Builds the kind-1 shape; the parameters land in fields that do not match their names, for
     * example params goes to histogram.
     */
    public DispatchTask(final String s, final int n, final dx1 callback, final wa2 params, final int b, final dj3 params2, final int n2) {
        this.kind = 1;
        this.params = s;
        this.chunkDurationMs = n;
        this.paramTypeRefs = callback;
        this.histogram = params;
        this.field = (byte)b;
        this.tmpFile = params2;
    }
}
