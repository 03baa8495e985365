/*
 * A continuation whose v records the result, sets the sign bit of label while keeping its lower
 * bits, and re-enters the owner's A with itself.
 */
package unnamed;

public final class ResumeContinuation4 extends ww0 {

    public Object result;
    public int label;
    public final tj4 this$0;

    public ResumeContinuation4(tj4 owner, ww0 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object v(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.A(this);
    }
}
