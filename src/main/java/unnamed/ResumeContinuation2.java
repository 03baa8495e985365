/*
 * A continuation that stores the resumed result, sets a flag in its state, and re-enters its
 * owner's resume with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
   public Object value;
   public int resumeState;
   public final ResumeOwner owner;

   public ResumeContinuation2(ResumeOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // Sets the sign bit so the owner sees that it is being resumed.
      this.resumeState |= Integer.MIN_VALUE;
      // Passes null and false, so the owner reads the outcome from value on this object.
      return this.owner.resume(null, false, this);
   }
}
