package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** kotlin's bound function reference of one argument (here FilterCollector::addFilter), invoked through the receiver it holds. */
@SuppressWarnings("rawtypes")
public final class FunctionReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object value) {
        ((FilterCollector) getBoundReceiver()).addFilter$foundation((kotlin.jvm.functions.Function1) value);
        return kotlin.Unit.INSTANCE;
    }
}
