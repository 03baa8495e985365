package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of the app's suspend lambdas: the real {@code kotlin.coroutines.jvm.internal.SuspendLambda}
 * (public in bytecode) with the app's form of {@code create}. kotlinx.coroutines starts a lambda
 * through the real {@code create(value, completion)}; this class hands that on to the app form
 * {@code create(completion, value)}, converting a real completion that is not an app
 * {@link Continuation} at this one boundary.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation {
    protected SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Builds a fresh instance of this body that will resume {@code completion}. */
    public abstract Continuation create(Continuation completion, Object value);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) create(adapt(completion), value);
    }

    /**
     * What a compiled suspend lambda's {@code invoke(value, completion)} does: builds a fresh
     * instance for {@code value} through {@code create} (converting a real {@code completion}) and
     * runs its first step.
     */
    protected final Object startWith(Object value, Object completion) {
        SuspendLambda task = (SuspendLambda) create(adapt(completion), value);
        return task.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Returns {@code completion} (a continuation, or null) as an app continuation, wrapping it if
     * it is a real one. This is the one place where real continuations become app ones: kotlinx
     * passes its own to {@code create} and, when it starts a body at once (an undispatched start,
     * {@code coroutineScope}), to {@code invoke}.
     */
    @SuppressWarnings("unchecked")
    public static Continuation adapt(Object completion) {
        if (completion == null || completion instanceof Continuation) {
            return (Continuation) completion;
        }
        return new Adapter((kotlin.coroutines.Continuation<Object>) completion);
    }

    /** A real continuation seen as an app one; context and results pass straight through. */
    static final class Adapter implements Continuation {
        final kotlin.coroutines.Continuation<Object> delegate;

        Adapter(kotlin.coroutines.Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
