package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' {@code launch} builder under the name the app uses. */
public final class Launcher {
    private Launcher() {
    }

    /**
     * {@code scope.launch(context, start, block)} where bit 1 of {@code defaults} leaves the context
     * empty and bit 2 starts the coroutine the default way, as Kotlin's default arguments do.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
