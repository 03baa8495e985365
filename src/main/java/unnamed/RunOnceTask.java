package unnamed;

/**
 * Dispatches target to owner at most once; later calls to run do nothing.
 */
public final class RunOnceTask implements Runnable {
    public final JobRunner owner;
    public final LifecycleEvent target;
    public boolean hasRun;

    public RunOnceTask(JobRunner owner, LifecycleEvent target) {
        target.getClass();

        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        if (!hasRun) {
            this.owner.dispatch(this.target);
            // Set only after dispatch returns, so if dispatch throws, a later run tries again.
            this.hasRun = true;
        }
    }
}
