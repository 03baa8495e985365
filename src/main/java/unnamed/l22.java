package unnamed;

import android.graphics.RectF;

import androidx.compose.ui.graphics.RectHelper_androidKt;

import android.graphics.Rect;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.IntRect;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/**
 * Version A's name for androidx's Android rectangle conversions ({@code RectHelper_androidKt}).
 * Also androidx's snapshot-to-flow bridge ({@link #H}).
 */
public final class l22 {
    private l22() {
    }

    /** {@code toComposeRect()}: the Android rectangle as a geometry Rect. */
    public static of3 K(RectF rect) {
        return new of3(RectHelper_androidKt.toComposeRect(rect));
    }

    /**
     * {@code snapshotFlow(block)}: a cold flow that runs {@code block} and emits its result again
     * each time a snapshot state it read changes (androidx's {@code SnapshotStateKt}).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow H(Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** {@code toAndroidRect()}: the integer rectangle as an Android Rect, or null for null. */
    public static Rect I(IntRect rect) {
        return rect == null ? null : RectHelper_androidKt.toAndroidRect(rect);
    }

    /** Version A's name for {@link UiUtils#ConfigurationPage} (a subscription's fields), its values as UiUtils takes them. */
    public static void p(boolean enabled, TextInput url, TextInput userAgent, TextInput secretKey, TextInput interval, boolean viaProxy, ya1 onViaProxyChange,
            java.util.ArrayList options, int selectedIndex, ya1 onSelected, boolean advanced, ya1 onAdvancedChange, boolean apply, be3 mode, hg2 config, int count,
            ya1 onApplyChange, pa0 composer, int changed) {
        UiUtils.ConfigurationPage(enabled, url, userAgent, secretKey, interval, viaProxy, onViaProxyChange::invoke, options, selectedIndex, onSelected::invoke, advanced,
                onAdvancedChange::invoke, apply, (ModeEnum) mode, (OverrideHolder) config, count, onApplyChange::invoke, (wb1) composer, changed);
    }

    /** Version A's name for {@link UiUtils#ConfigurationDialog} (a file profile's properties). */
    public static void a(boolean visible, TextInput name, java.util.ArrayList options, int selectedIndex, boolean apply, be3 mode, hg2 config, int count, ya1 onSelected,
            ya1 onApplyChange, na1 onDismiss, pa0 composer, int changed) {
        UiUtils.ConfigurationDialog(visible, name, options, selectedIndex, apply, (ModeEnum) mode, (OverrideHolder) config, count, onSelected::invoke, onApplyChange::invoke,
                onDismiss::invoke, (wb1) composer, changed);
    }

    /** Version A's name for {@link UiUtils#ConfirmationDialog} (the plain http warning: dismiss, then save anyway). */
    public static void b(boolean visible, na1 onDismiss, na1 onConfirm, pa0 composer, int changed) {
        UiUtils.ConfirmationDialog(visible, onDismiss::invoke, onConfirm::invoke, (wb1) composer, changed);
    }

    /** Version A's name for {@link UiUtils#SaveSyncProgressDialog} (a save's sync stage; title, detail, progress and label omitted). */
    public static void h(ub2 stage, na1 onCancel, String title, String detail, Float progress, String label, pa0 composer, int changed, int defaults) {
        UiUtils.SaveSyncProgressDialog((SyncStage) stage, onCancel::invoke, title, detail, progress, label, (wb1) composer, changed, defaults);
    }

    /** Version A's name for {@link UiUtils#SaveSyncErrorDialog} (a failed save: retry, keep saved, dismiss). */
    public static void g(ma2 error, na1 onRetry, na1 onKeep, na1 onDismiss, pa0 composer, int changed) {
        UiUtils.SaveSyncErrorDialog((SaveError) error, onRetry::invoke, onKeep::invoke, onDismiss::invoke, (wb1) composer, changed);
    }

    /** Version A's name for {@link UiUtils#ActionDialog} (the enable confirm: dismiss, then enable). */
    public static void n(boolean visible, na1 onDismiss, na1 onConfirm, pa0 composer, int changed) {
        UiUtils.ActionDialog(visible, onDismiss::invoke, onConfirm::invoke, (wb1) composer, changed);
    }

    /** Version A's name for {@link UiUtils#ToggleConfirmDialog} (the restart prompt after a save). */
    public static void o(boolean visible, boolean checked, na1 onConfirm, na1 onToggle, pa0 composer, int changed) {
        UiUtils.ToggleConfirmDialog(visible, checked, onConfirm::invoke, onToggle::invoke, (wb1) composer, changed);
    }
}
