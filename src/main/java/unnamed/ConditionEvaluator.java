/*
 * A supplier that reads an int from the sw1 stored in source.g, passes it to StatusCheck.E and
 * returns the result boxed as a Boolean.
 */
package unnamed;

public final class ConditionEvaluator implements sw1
{
    public final byte kind;
    public final ye source;

    @Override
    public final Object a() {
        final byte kind = this.kind;
        final ye source = this.source;
        boolean e = false;
        // Both branches make the same call, so kind does not change the result.
        switch (kind) {
            default: {
                // source.g must hold an sw1 whose a() returns a Number, or the casts throw.
                e = StatusCheck.E(((Number)((sw1)source.g).a()).intValue());
                break;
            }
            case 0: {
                e = StatusCheck.E(((Number)((sw1)source.g).a()).intValue());
                break;
            }
        }
        return e;
    }

    public ConditionEvaluator(final ye source, final byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
