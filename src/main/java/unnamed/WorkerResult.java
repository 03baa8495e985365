package unnamed;

import java.util.concurrent.CompletableFuture;

/** A task's outcome as a future ({@link #completion}) of the task's {@link ResultRef}. */
public final class WorkerResult {
    public final ResultRef ref;
    public final CompletableFuture<Object> completion = new CompletableFuture<>();

    public WorkerResult(ResultRef ref) {
        this.ref = ref;
    }
}
