package unnamed;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a two-argument function (Kotlin's {@link FunctionReferenceImpl}, as
 * {@code receiver::name} compiles), for suspending functions of one argument and the
 * continuation. Equal references (same receiver, owner, name and signature) compare equal.
 * {@code id} picks the function: 3 is {@link NavigationHolder#create}, 4 is
 * {@link BackHandler#request}.
 */
public final class FunctionRef2 extends FunctionReferenceImpl implements ob1, cb1 {
    private final int id;

    public FunctionRef2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object p1, Object p2) {
        Continuation<Object> continuation = (Continuation<Object>) p2;
        switch (id) {
            case 3:
                return ((NavigationHolder) receiver).create((String) p1, continuation);
            case 4:
                return ((BackHandler) receiver).request((Intent) p1, continuation);
            default:
                throw new IllegalStateException("No function for reference " + id + ": " + this);
        }
    }
}
