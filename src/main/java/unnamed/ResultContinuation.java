/*
 * A continuation frame. On resume, it saves the result, sets the top bit of labelState and
 * re-invokes owner.runSuspend with itself.
 */
package unnamed;

public final class ResultContinuation extends ContextBoundJob {
   public Object result;
   public int labelState;
   public final FlowDispatcher owner;

   public ResultContinuation(FlowDispatcher owner, Continuation $completion) {
      super($completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object p0) {
      this.result = p0;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.runSuspend(null, this);
   }

}
