/*
 * Builds a dialog's confirm button labelled with the settings_save string; clicking it hands the
 * settings object held since construction to onSave.
 */
package unnamed;

import kotlin.Unit;
import org.asterisk.zcc.ameta.R;

/** snifferConfigSection's confirm button: Save hands settings (the dialog's settings, normalised) to onSave. */
public final class m64 implements cb1 {
    private final ya1 onSave;
    private final FilterState settings;

    public m64(ya1 onSave, FilterState settings) {
        this.onSave = onSave;
        this.settings = settings;
    }

    @Override
    public Object h(Object composer, Object changed) {
        SnifferSectionPartsKt.dialogButton(a22.t(R.string.settings_save, (pa0) composer), () -> {
            // The click passes that same held settings object, never a new one.
            onSave.k(settings);
            return Unit.INSTANCE;
        }, (pa0) composer, 0);
        return Unit.INSTANCE;
    }
}
