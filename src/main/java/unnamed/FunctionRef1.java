package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument function (Kotlin's {@link FunctionReferenceImpl}, as
 * {@code receiver::name} compiles), for suspending functions whose only argument is the
 * continuation. Equal references (same receiver, owner, name and signature) compare equal, so a
 * composable that is handed a new but equal reference can skip. {@code id} picks the function:
 * 26 is {@link LauncherSet#scan}, 27 and 28 are {@link ViewStateHolder#pick}.
 */
public final class FunctionRef1 extends FunctionReferenceImpl implements ob1, ya1 {
    private final int id;

    public FunctionRef1(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object k(Object p1) {
        Continuation<Object> continuation = (Continuation<Object>) p1;
        switch (id) {
            case 26:
                return ((LauncherSet) receiver).scan(continuation);
            case 27:
            case 28:
                return ((ViewStateHolder) receiver).pick(continuation);
            default:
                throw new IllegalStateException("No function for reference " + id + ": " + this);
        }
    }
}
