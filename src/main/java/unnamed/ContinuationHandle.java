package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect of ActionRunner hands back (androidx.compose.runtime's
 * DisposableEffectResult) when one object holds all it set up; {@code kind} picks what dispose
 * undoes. Kind 13: target is the CacheEntry that ActionRunner kind 10 registered a snapshot
 * state observer in; dispose stops and clears that observer.
 */
public final class ContinuationHandle implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public ContinuationHandle(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 13:
                ((CacheEntry) target).unregister();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
