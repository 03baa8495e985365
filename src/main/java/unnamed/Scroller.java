package unnamed;

import kotlinx.coroutines.Job;

/**
 * A running scroll job tied to a composition: a DisposableEffect stops it when the effect leaves
 * the composition.
 */
public final class Scroller {
    public Job job;

    /** Cancels the running job, if any, and forgets it. */
    public void stop() {
        Job running = job;
        job = null;
        if (running != null) {
            running.cancel(null);
        }
    }
}
