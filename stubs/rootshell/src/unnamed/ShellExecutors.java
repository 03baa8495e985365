package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in (stubs/rootshell): the root shell library's executor for shell work. */
public final class ShellExecutors {
    public static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "root-shell");
        thread.setDaemon(true);
        return thread;
    });

    private ShellExecutors() {
    }
}
