/*
 * Holds a lock, a pending list and a closed flag; the constructor null-checks the executor and
 * stores neither argument.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ExecutorQueue {
    public final Object lock;
    public final ArrayList pending;
    public boolean closed;

    public ExecutorQueue(Executor executor, kotlin.jvm.functions.Function0 registry) {
        executor.getClass();
        this.lock = new Object();
        this.pending = new ArrayList();
    }
}
