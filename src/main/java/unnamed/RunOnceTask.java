package unnamed;

/**
 * Hands the lifecycle event target to the registry owner at most once (as androidx.lifecycle's
 * ServiceLifecycleDispatcher does); later calls to run do nothing.
 */
public final class RunOnceTask implements Runnable {
    public final androidx.lifecycle.LifecycleRegistry owner;
    public final androidx.lifecycle.Lifecycle.Event target;
    public boolean hasRun;

    public RunOnceTask(androidx.lifecycle.LifecycleRegistry owner, androidx.lifecycle.Lifecycle.Event target) {
        target.getClass();

        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        if (!hasRun) {
            this.owner.handleLifecycleEvent(this.target);
            // Set only after dispatch returns, so if dispatch throws, a later run tries again.
            this.hasRun = true;
        }
    }
}
