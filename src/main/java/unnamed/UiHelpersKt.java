package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * kotlinx.coroutines job factory under the name the decompiled code uses, and androidx's Spacer
 * under the name version A's DNS list lambdas use.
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

    /** {@code Spacer(modifier)}: empty space sized by its modifier. */
    public static void renderPlaceholder(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
