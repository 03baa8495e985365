/*
 * Suspend lambda that runs one scrollBy call as a coroutine state machine: label 0 starts the
 * scroll, and label 1 resumes after it suspended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The scroll a scrollable's accessibility scroll action launches (LambdaDispatcher kind 3): scrolls
 * {@code scrollable} by ({@code x}, {@code y}).
 */
public final class s1 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ku3 scrollable;
    private final float x;
    private final float y;
    private int label;

    public s1(ku3 scrollable, float x, float y, Continuation completion) {
        super(2, completion);
        this.scrollable = scrollable;
        this.x = x;
        this.y = y;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new s1(scrollable, x, y, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return startWith(scope, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (label == 0) {
            ContinuationChecks.throwOnFailure(result);
            // label is set to 1 before the scroll, so a call that suspends resumes in the second
            // branch instead of scrolling again.
            label = 1;
            Object scrolled = scrollable.scrollBy(x, y, this);
            // When scrollBy suspends, the suspension marker is passed up. The resumed result is
            // checked for failure in the label 1 branch.
            if (scrolled == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return scrolled;
            }
        } else if (label == 1) {
            ContinuationChecks.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
