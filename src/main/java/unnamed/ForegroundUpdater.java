/*
 * Bundles a task executor, a foreground processor and the value from the WorkDatabase's w()
 * accessor; the static block passes the tag WMFgUpdater to Logger2.g once when the class loads.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class ForegroundUpdater {
    public final w73 taskExecutor;
    public final ConfigurationBuilder foregroundProcessor;
    public final q25 workSpecDao;

    static {
        Logger2.g("WMFgUpdater");
    }

    public ForegroundUpdater(WorkDatabase workDatabase, w73 w73Var, ConfigurationBuilder configurationBuilder) {
        this.taskExecutor = w73Var;
        this.foregroundProcessor = configurationBuilder;
        this.workSpecDao = workDatabase.w();
    }
}
