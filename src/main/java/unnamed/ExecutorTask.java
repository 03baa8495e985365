package unnamed;

/** A task UiUtils.launchOnExecutor hands to an executor: unless cancelled, it runs action and completes the task's future with its value or its failure. */
public final class ExecutorTask implements Runnable {
    private final NullaryAction action;
    private final ResultHolder holder;
    private final ResultRef ref;

    public ExecutorTask(EmptyState owner, String tag, NullaryAction action, ResultHolder holder, ResultRef ref, int kind) {
        this.action = action;
        this.holder = holder;
        this.ref = ref;
    }

    @Override
    public void run() {
        if (holder.cancelled.get()) {
            return;
        }
        try {
            ref.worker.completion.complete(action.invoke());
        } catch (Throwable e) {
            ref.worker.completion.completeExceptionally(e);
        }
    }
}
