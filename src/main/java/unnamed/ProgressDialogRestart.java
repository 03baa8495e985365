/*
 * Re-runs the sync progress dialog composable when Compose restarts its scope: the constructor
 * captures the dialog's arguments and flag words, and each invoke hands them back with the
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/** The restart block of UiUtils.SaveSyncProgressDialog (kind 0 after a hidden pass, 1 after a drawn one). */
public final class ProgressDialogRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final SyncStage stage;
    private final NullaryAction onCancel;
    private final String title;
    private final String detail;
    private final Float progress;
    private final String label;
    /**
     * The caller's changed flags; defaults is passed back unchanged on every restart.
     */
    private final int changed;
    private final int defaults;

    public ProgressDialogRestart(SyncStage stage, NullaryAction onCancel, String title, String detail, Float progress, String label, int changed, int defaults, int kind) {
        this.stage = stage;
        this.onCancel = onCancel;
        this.title = title;
        this.detail = detail;
        this.progress = progress;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 1 is or-ed into changed before updateChangedFlags rewrites it, so the restarted call
        // runs with the captured arguments; the flags argument is not read.
        UiUtils.SaveSyncProgressDialog(stage, onCancel, title, detail, progress, label, ComposeBuilder.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
