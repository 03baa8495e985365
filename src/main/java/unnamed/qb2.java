/*
 * A layout modifier that sizes its content from the content's own intrinsic measure, either e0 or
 * e, picked by v. The intrinsic queries P and z and the measuring pass i1 all use the same choice,
 * so the reported sizes agree with the measured ones.
 */
package unnamed;

public final class qb2 extends ub2
{
    public tb2 v;
    public boolean w;

    @Override
    public final int P(final gt2 scope, final tv2 measurable, final int h) {
        return (this.v == tb2.Min) ? measurable.e0(h) : measurable.e(h);
    }

    @Override
    public final long i1(final tv2 measurable, final long constraints) {
        // When w is set and ou0.f accepts the incoming constraints, they pass through untouched
        // and no intrinsic query is made.
        if (this.w && ou0.f(constraints)) {
            return constraints;
        }
        int n;
        if (this.v == tb2.Min) {
            n = measurable.e0(ou0.i(constraints));
        }
        else {
            n = measurable.e(ou0.i(constraints));
        }
        // Negative intrinsic results are clamped to zero before they are used for both the lower
        // and the upper bound.
        if (n < 0) {
            n = 0;
        }
        if (n < 0) {
            s82.a("height(" + n + ") must be >= 0");
        }
        // Passes n as both bounds of the last pair, so that dimension is fixed at exactly n while
        // the first pair spans 0 to Integer.MAX_VALUE.
        return pu0.h(0, Integer.MAX_VALUE, n, n);
    }

    @Override
    public final boolean j1() {
        return this.w;
    }

    @Override
    public final int z(final gt2 scope, final tv2 measurable, final int h) {
        return (this.v == tb2.Min) ? measurable.e0(h) : measurable.e(h);
    }

    public qb2(final byte b) {
        super(b);
    }
}
