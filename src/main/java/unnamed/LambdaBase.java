package unnamed;

/** kotlin's lambda base class ({@code kotlin.jvm.internal.Lambda}) under the descriptive name: a function object of a given arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
