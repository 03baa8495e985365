package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * kotlinx.coroutines job factory under the name the decompiled code uses.
 */
public final class UiHelpersKt {
    private UiHelpersKt() {}

    /**
     * A new root job whose children fail independently (kotlinx's SupervisorJob()), so one failed
     * coroutine does not cancel the others launched beside it.
     */
    public static CompletableJob newJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * The root job of a scope on the main thread (kotlinx's SupervisorJob(), as in MainScope()):
     * the same job {@link #newJob} gives.
     */
    public static CompletableJob defaultEmptyState() {
        return newJob();
    }
}
