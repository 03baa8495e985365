package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines' launch under the name the decompiled code uses, in its compiled
 * launch$default form; and the settings dialog content column the TUN items go in.
 */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {}

    /**
     * Starts block as a new coroutine in scope and returns its job. Bit 1 of defaults stands for
     * an omitted context (the scope's own), bit 2 for an omitted start (DEFAULT). The block is an
     * app SuspendLambda, which is a real kotlin suspend lambda: kotlinx starts it through its
     * create(value, completion), which SuspendLambda hands to the app's create.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * A settings dialog's content (version A's TUN items): content in a column under modifier
     * ({@link SettingsComponentsCallsKt#dialogContent}).
     */
    public static void contentContainer(jk2 modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        SettingsComponentsCallsKt.dialogContent(modifier, content, composer, changed);
    }
}
