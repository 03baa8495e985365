package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.view.View;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect of ActionRunner hands back (androidx.compose.runtime's
 * DisposableEffectResult); {@code kind} picks what dispose undoes, first and second hold what
 * the effect set up. Kind 7: the effect registered nothing, so there is nothing to undo. Kind 8:
 * first is the Context and second the ContentObserver that the effect registered; dispose
 * unregisters it. Kinds 9 to 11: first is the animation Transition
 * (androidx.compose.animation.core.Transition) and second what the effect added to it — a child
 * Transition (9), a DeferredAnimation (10) or a TransitionAnimationState (11); dispose removes it
 * again. Kind 12: first is the WindowInsetsHolder and second the View it counted as an accessor;
 * dispose drops that count.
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
            case 9:
                ((Transition) first).removeTransition$animation_core((Transition) second);
                return;
            case 10:
                ((Transition) first).removeAnimation$animation_core((Transition.DeferredAnimation) second);
                return;
            case 11:
                ((Transition) first).removeAnimation$animation_core((Transition.TransitionAnimationState) second);
                return;
            case 12:
                ((WindowInsetsHolder) first).decrementAccessors((View) second);
                return;
            default:
                throw new IllegalStateException("ActionThunk kind " + kind);
        }
    }
}
