/*
 * Sends SIGTERM to one process through a root shell and logs a warning if running the command
 * throws or yields a failure. A process that no longer exists is not an error: the command's error
 * output is discarded and "|| true" makes it succeed.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ProcessKiller implements Runnable {

    public final long pid;

    public ProcessKiller(long pid) {
        this.pid = pid;
    }

    @Override
    public final void run() {
        long pid = this.pid;
        Object result;
        try {
            String[] commands = {"kill -TERM " + pid + " 2>/dev/null || true"};
            ExecutorService executor = ShellExecutors.executor;
            RootShellBuilder builder = new RootShellBuilder();
            builder.errorHandler = builder.outputHandler = RootShellBuilder.defaultHandler;
            builder.commands.add(new CommandBatch(commands));
            // Any throwable while building or running the shell is wrapped as a failure result, so
            // a single path handles the logging.
            result = builder.execute();
        } catch (Throwable e) {
            result = new Failure2(e);
        }
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error != null) {
            AppLog.warn("AndroidRootShell", "Failed to terminate streaming process " + pid, error);
        }
    }
}
