/*
 * Lifecycle listener whose start, resume, stop and pause hooks do nothing by default, so
 * implementers override only the ones they need.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleListener {
    default void onStart(LifecycleSource owner) {
    }

    default void onResume(LifecycleSource owner) {
    }

    default void onStop(LifecycleSource owner) {
    }

    default void onPause(LifecycleSource owner) {
    }
}
