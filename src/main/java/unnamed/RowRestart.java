/*
 * Holds the arguments of one LabeledValueRow call so that recomposition can call the row again
 * with the same title, value, subtitle and $changed flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;

/** The restart block of UiUtils.LabeledValueRow. */
public final class RowRestart implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final String title;
    private final String value;
    private final String subtitle;
    private final int changed;

    public RowRestart(String title, String value, String subtitle, int changed, int kind) {
        this.title = title;
        this.value = value;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // ORing in 1 sets the low force bit of $changed, so the restarted row recomposes instead
        // of skipping.
        UiUtils.LabeledValueRow(title, value, subtitle, ComposeBuilder.of(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
