package unnamed;

import sun.misc.Unsafe;

public abstract class ContextBoundJob extends SuspendBase {
   public final gi0 coroutineContext;
   public transient tg0 parent;

   public ContextBoundJob(tg0 parent) {
      // The context comes from the parent. With no parent it is null, and e() then throws.
      this(parent, parent != null ? parent.e() : null);
   }

   public ContextBoundJob(tg0 parent, gi0 coroutineContext) {
      super(parent);
      this.coroutineContext = coroutineContext;
   }

   @Override
   public gi0 e() {
      gi0 context = this.coroutineContext;
      context.getClass();
      return context;
   }

   @Override
   public void detach() {
      tg0 parent = this.parent;
      // Nothing is detached when there is no parent or the job is its own parent.
      if (parent != null && parent != this) {
         ContextElement element = this.e().get(WindowBoundsHelper.interceptorKey);
         element.getClass();
         ki0 interceptor = (ki0)element;
         InterceptedContinuation intercepted = (InterceptedContinuation)parent;
         Unsafe unsafe;
         long offset;
         // Wait while the continuation is still marked as being reused.
         do {
            unsafe = UnsafeAccess.unsafe;
            offset = InterceptedContinuation.reusableOffset;
         } while (unsafe.getObjectVolatile(intercepted, offset) == CloseUtils.reusableMarker);

         // The slot is read again after the wait. Only a PendingContinuation there is detached.
         Object state = unsafe.getObjectVolatile(intercepted, offset);
         PendingContinuation pending;
         if (state instanceof PendingContinuation) {
            pending = (PendingContinuation)state;
         } else {
            pending = null;
         }

         if (pending != null) {
            pending.detach();
         }
      }

      // The parent is set to the completed marker even when nothing was detached.
      this.parent = CompletedMarker.instance;
   }
}
