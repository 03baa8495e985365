/*
 * Passes the framework's activity lifecycle events on to the ActivityLifecycleRegistry: only
 * creation, start, stop and destruction reach it, in the order the framework calls them, while
 * resume, pause and state saving are dropped.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application's activity lifecycle callbacks: reports each activity's creation, start, stop
 * and destruction to the ActivityLifecycleRegistry.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private final ActivityLifecycleRegistry registry;

    public ActivityTracker(ActivityLifecycleRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        registry.created(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        registry.started(activity);
    }

    /**
     * Left empty, so the registry sees visibility only through started and stopped, not foreground
     * focus.
     */
    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        registry.stopped(activity);
    }

    /**
     * Saved state is not forwarded, so the registry keeps nothing across recreation.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        registry.destroyed(activity);
    }
}
