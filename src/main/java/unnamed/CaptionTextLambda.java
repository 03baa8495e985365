/*
 * Stores one CaptionText call's arguments so a recomposition can repeat it: h receives the new
 * composer and passes everything back, with only the changed flags altered.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.CaptionText: composes it again with the same arguments. */
public final class CaptionTextLambda implements cb1 {
    private final jk2 modifier;
    private final float bottomPadding;
    private final d90 content;
    private final int changed;
    private final int defaults;

    public CaptionTextLambda(jk2 modifier, float bottomPadding, d90 content, int changed, int defaults) {
        this.modifier = modifier;
        this.bottomPadding = bottomPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;

    }

    @Override
    public Object h(Object composer, Object changed) {
        // The | 1 sets bit 0, which forces the rerun instead of letting it skip.
        SettingsComponents.CaptionText(modifier, bottomPadding, content, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
