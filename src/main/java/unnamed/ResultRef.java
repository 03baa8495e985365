package unnamed;

/** A task handed to an executor: its lock, its outcome ({@link #worker}) and its tag or result. */
public final class ResultRef {
    public Lock lock;
    public WorkerResult worker;
    public Object result;
}
