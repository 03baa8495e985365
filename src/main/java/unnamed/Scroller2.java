package unnamed;

import kotlinx.coroutines.Job;

/**
 * A second kind of running scroll job (its own effect type) tied to a composition: a DisposableEffect stops it when the effect leaves
 * the composition.
 */
public final class Scroller2 {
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
