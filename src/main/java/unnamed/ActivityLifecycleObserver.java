/*
 * Reacts to activity lifecycle events in one of two modes fixed at construction. Mode 0 cancels
 * pending input events on the decor view when the activity stops. Any other mode acts on destroy:
 * it detaches the host callback, closes and clears the stored items unless the activity is only
 * changing configuration, and unhooks the draw-deferred executor from the decor view.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import app.MainActivity;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ActivityLifecycleObserver implements LifecycleCallback {
    public final int mode;
    public final MainActivity activity;

    public ActivityLifecycleObserver(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        switch (this.mode) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = this.activity.getWindow();
                    // peekDecorView returns null while no decor view has been created yet; in that
                    // case there is nothing to cancel.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    MainActivity mainActivity = this.activity;
                    mainActivity.host.callback = null;
                    // While the activity is only changing configuration, the stored items are left
                    // open; on a final destroy each one is closed and then the map is emptied.
                    if (!mainActivity.isChangingConfigurations()) {
                        LinkedHashMap linkedHashMap = mainActivity.getStore().map;
                        for (ClosableItem closableItem : (Collection<ClosableItem>) linkedHashMap.values()) {
                            closableItem.close();
                        }
                        linkedHashMap.clear();
                    }
                    DrawDeferredExecutor drawDeferredExecutor = mainActivity.executor;
                    Activity activity = drawDeferredExecutor.activity;
                    // The executor is removed both as a posted callback and as a draw listener,
                    // which covers either way it was registered.
                    activity.getWindow().getDecorView().removeCallbacks(drawDeferredExecutor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawDeferredExecutor);
                    return;
                }
                return;
        }
    }
}
