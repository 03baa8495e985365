/*
 * Single-argument function over a stored value. Kind 0 returns whether the input equals it and
 * kind 1 whether it differs, both using EqualityUtil.equal; any other kind ignores the input and
 * returns the stored value.
 */
package unnamed;

public final class EqualityPredicate implements java.util.function.Function {
    public final byte kind;
    public final Object expected;

    public EqualityPredicate(Object value, byte kind) {
        this.kind = kind;
        this.expected = value;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0:
                return EqualityUtil.equal(value, expected);
            case 1:
                return !EqualityUtil.equal(value, expected);
            default:
                return expected;
        }
    }
}
