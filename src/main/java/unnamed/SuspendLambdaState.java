/*
 * Continuation frame for a suspend function: resuming stores the result, sets label's sign bit,
 * and re-enters the function with this frame.
 */
package unnamed;

public final class SuspendLambdaState extends Continuation2 {
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      SuspendFunctions.reenter(this);
      return CoroutineMarkers.COROUTINE_SUSPENDED;
   }

   public SuspendLambdaState(ContinuationHandle completion) {
      super(completion);
   }
}
