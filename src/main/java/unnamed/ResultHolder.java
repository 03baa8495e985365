package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a task handed to an executor was cancelled before it ran. */
public final class ResultHolder {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
}
