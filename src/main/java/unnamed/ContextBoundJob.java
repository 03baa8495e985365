package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The frame of a suspend function: kotlin's {@code kotlin.coroutines.jvm.internal.ContinuationImpl}
 * (public in bytecode) under the name the decompiled code uses. Its context comes from the parent
 * continuation, and the real library intercepts it and releases the intercepted continuation when
 * the frame completes. Each subclass's {@code invokeSuspend} stores the result, marks its label and
 * calls its suspend function again with itself as the continuation.
 */
public abstract class ContextBoundJob extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
   @SuppressWarnings("unchecked")
   public ContextBoundJob(kotlin.coroutines.Continuation<?> parent) {
      super((kotlin.coroutines.Continuation<Object>) parent);
   }

   @SuppressWarnings("unchecked")
   public ContextBoundJob(kotlin.coroutines.Continuation<?> parent, CoroutineContext coroutineContext) {
      super((kotlin.coroutines.Continuation<Object>) parent, coroutineContext);
   }
}
