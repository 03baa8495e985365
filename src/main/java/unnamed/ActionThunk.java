package unnamed;

import android.content.Context;
import android.database.ContentObserver;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect of ActionRunner hands back (androidx.compose.runtime's
 * DisposableEffectResult); {@code kind} picks what dispose undoes, first and second hold what
 * the effect set up. Kind 7: the effect registered nothing, so there is nothing to undo. Kind 8:
 * first is the Context and second the ContentObserver that the effect registered; dispose
 * unregisters it.
 */
public final class ActionThunk implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionThunk(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 7:
                return;
            case 8:
                ((Context) first).getContentResolver().unregisterContentObserver((ContentObserver) second);
                return;
            default:
                throw new IllegalStateException("ActionThunk kind " + kind);
        }
    }
}
