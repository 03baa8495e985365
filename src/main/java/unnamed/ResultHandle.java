package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect hands back when its dispose has nothing to undo
 * (androidx.compose.runtime.DisposableEffectResult); {@code kind} names the effect. Kind 2: the
 * Transition frame loop of ActionRunner kind 9, which ends with its coroutine scope.
 */
public final class ResultHandle implements DisposableEffectResult {
    public final int kind;

    public ResultHandle(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
    }
}
