/*
 * Holds the suspended state of IosPointerScope.awaitPointerEvent between resumptions.
 * invokeSuspend stores the result, sets the sign bit of label, and calls that method again with
 * null arguments and itself as the continuation.
 */
package unnamed;

public final class PointerScopeContinuation
extends Continuation2 {
  public Object result;
  public int label;
  public ScopeReference scopeRef;
  public PointerSession target;
  public PointerStateHolder stateHolder;
  public boolean isPending;

  public PointerScopeContinuation(Resumable completion) {
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return IosPointerScope.awaitPointerEvent(null, null, false, this);
  }
}
