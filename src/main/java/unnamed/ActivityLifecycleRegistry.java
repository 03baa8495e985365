package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps which of the app's activities exist and how many of them are started, as the
 * ActivityTracker reports them: activities holds the created, not yet destroyed activities in
 * creation order, foreground is true while at least one of them is started (the app is visible).
 */
public final class ActivityLifecycleRegistry {
    public final MutableStateFlow<Object> activities = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public final MutableStateFlow<Object> foreground = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private int started;

    public synchronized void created(Activity activity) {
        List<Object> list = new ArrayList<>((List<?>) activities.getValue());
        list.add(activity);
        activities.setValue(list);
    }

    public synchronized void started(Activity activity) {
        started++;
        foreground.setValue(Boolean.TRUE);
    }

    public synchronized void stopped(Activity activity) {
        // A stop without a reported start (the tracker registered while an activity ran) is not
        // counted below zero.
        if (started > 0) {
            started--;
        }
        foreground.setValue(started > 0);
    }

    public synchronized void destroyed(Activity activity) {
        List<Object> list = new ArrayList<>((List<?>) activities.getValue());
        list.remove(activity);
        activities.setValue(list);
    }
}
