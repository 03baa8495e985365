/*
 * Implements lu3 by passing each scroll delta to onScrollDelta and holding three d03 flags that
 * v32.R creates from false. d runs the given block through ll3.w inside a MultiStepSuspendLambda
 * that receives this controller. The nested-scroll connection is built around this same instance.
 */
package unnamed;

import kotlin.Unit;

public final class ScrollController implements lu3 {
    public final ya1 onScrollDelta;
    public final d03 scrollInProgress;
    public final d03 canScrollForward;
    public final d03 canScrollBackward;
    public final fp2 scrollMutex;
    public final do0 nestedScrollConnection;

    public ScrollController(ya1 onScrollDelta) {
        this.onScrollDelta = onScrollDelta;
        this.nestedScrollConnection = new do0(this);
        this.scrollMutex = new fp2();
        Boolean bool = Boolean.FALSE;
        this.scrollInProgress = v32.R(bool);
        this.canScrollForward = v32.R(bool);
        this.canScrollBackward = v32.R(bool);
    }

    @Override
    public final boolean b() {
        return (Boolean) this.scrollInProgress.getValue();
    }

    @Override
    public final Object d(ap2 scrollPriority, cb1 block, ug0 continuation) {
        Object result = ll3.w(new MultiStepSuspendLambda(this, scrollPriority, block, null, 15),
                continuation);
        // A suspended marker is passed through unchanged; any finished result is replaced by
        // Unit.INSTANCE.
        return result == si0.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float e(float delta) {
        // The function must return a Number; for example, one returning its input makes e(3.5f)
        // give 3.5f.
        return ((Number) this.onScrollDelta.k(delta)).floatValue();
    }
}
