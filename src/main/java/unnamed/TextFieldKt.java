package unnamed;

import kotlin.coroutines.CoroutineContext;

import org.asterisk.zcc.ameta.R;

/**
 * The UiUtils dialogs' fixed slots (composable lambdas of one text or icon, as the compiler keeps
 * them once), the configuration page's field labels, and kotlinx's runBlocking, under the name the
 * code reads them by.
 */
public final class TextFieldKt {
    /** The plain-http warning (ConfirmationDialog). */
    public static final ComposableContent confirmationTitle = new ComposableContent(-1001, new ResTextLambda(R.string.mihomo_configuration_http_warning_title), false);
    public static final ComposableContent confirmationText = new ComposableContent(-1002, new ResTextLambda(R.string.mihomo_configuration_http_warning_text), false);
    /** The failed sync (SaveSyncErrorDialog). */
    public static final ComposableContent errorDialogIcon = ButtonsKt.warningIcon;
    public static final ComposableContent errorDialogTitle = new ComposableContent(-1003, new ResTextLambda(R.string.mihomo_configuration_save_sync_error_title), false);
    /** The sync in progress (SaveSyncProgressDialog). */
    public static final ComposableContent progressDialogIcon = new ComposableContent(-1004, new IconLambda(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE), 0), false);
    /** Switching the profile's enabled flag on (ActionDialog). */
    public static final ComposableContent actionDialogIcon = ButtonsKt.warningIcon;
    public static final ComposableContent actionDialogTitle = new ComposableContent(-1005, new ResTextLambda(R.string.mihomo_configuration_enable_title), false);
    public static final ComposableContent actionDialogText = new ComposableContent(-1006, new ResTextLambda(R.string.mihomo_configuration_enable_text), false);
    /** The restart prompt after a save (ToggleConfirmDialog). */
    public static final ComposableContent toggleDialogIcon = new ComposableContent(-1007, new IconLambda(androidx.compose.material.icons.filled.RefreshKt.getRefresh(androidx.compose.material.icons.Icons.Filled.INSTANCE), 0), false);
    public static final ComposableContent toggleDialogTitle = new ComposableContent(-1008, new ResTextLambda(R.string.mihomo_configuration_restart_title), false);
    public static final ComposableContent toggleDialogText = new ComposableContent(-1009, new ResTextLambda(R.string.mihomo_configuration_restart_text), false);
    /** The configuration page's field labels: the subscription url and the update interval. */
    public static final ComposableContent primaryFieldLabel = new ComposableContent(-1010, new ResTextLambda(R.string.profiles_url), false);
    public static final ComposableContent numericFieldLabel = new ComposableContent(-1011, new ResTextLambda(R.string.profiles_update_interval), false);

    private TextFieldKt() {
    }

    /** kotlinx's {@code runBlocking(context, block)}. */
    @SuppressWarnings("unchecked")
    public static Object runBlocking(CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
