/*
 * A continuation frame. When resumed, it stores the result in input and sets the top bit of
 * resumeFlags (Integer.MIN_VALUE). It then calls owner.resume again with itself and returns that
 * call's result.
 */
package unnamed;

public final class InvokeContinuation extends ContextBoundJob {
   public Object input;
   public int resumeFlags;
   public Object first;
   public boolean started;
   public Object second;
   public JobRef channel;
   public JobRef stateFlow;
   public Job scope;
   public ModeDispatcher handler;
   public final InvokeOwner owner;

   @Override
   public final Object invokeSuspend(Object p0) {
      this.input = p0;
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.resume(false, null, this);
   }

   public InvokeContinuation(InvokeOwner owner, ContextBoundJob $completion) {
      super($completion);
      this.owner = owner;
   }

}
