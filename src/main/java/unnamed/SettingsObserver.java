package unnamed;

import android.animation.ValueAnimator;
import android.database.ContentObserver;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

/**
 * ContentObserver over a system setting whose changes go into a Compose MutableState; kind picks
 * what is read. Kind 0 watches animator_duration_scale (ActionRunner kind 7 registers it) and
 * stores the animator duration scale now in force, as a Float.
 */
public final class SettingsObserver extends ContentObserver {
    public final MutableState state;
    public final int kind;

    public SettingsObserver(MutableState state, Handler handler, int kind) {
        super(handler);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (kind) {
            case 0:
                state.setValue(ValueAnimator.getDurationScale());
                return;
            default:
                throw new IllegalStateException("SettingsObserver kind " + kind);
        }
    }
}
