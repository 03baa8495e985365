package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** compose-ui's stringResource, and a state collected from a flow, under the name UiUtils calls them by. */
public final class StringResolver {
    private StringResolver() {
    }

    /** {@code stringResource(id)}. */
    public static String getStringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, ComposeBuilder.of(composer).composer, 0);
    }

    /**
     * {@code produceState(initial, flow, context) { block }}: a state that starts at initial and
     * that block (collecting flow into it) updates, restarted when flow or context changes.
     */
    public static MutableFlag rememberBoundStateWith(Object initial, Object flow, kotlin.coroutines.CoroutineContext context, BinaryCallback block, Composer composer, int changed) {
        return MutableFlag.of(androidx.compose.runtime.SnapshotStateKt.produceState(initial, flow, context, block, ComposeBuilder.of(composer).composer, 0));
    }
}
