/*
 * Restarts SettingsComponents.LevelIcon when its scope recomposes: h passes the stored config,
 * content and changed flags back into it, with the composer taken from h's first argument.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.LevelIcon: composes it again with the same arguments. */
public final class LevelIconLambda implements cb1 {
    private final int changed;
    private final OverrideConfig config;
    private final d90 content;

    public LevelIconLambda(int changed, int kind, OverrideConfig config, d90 content) {
        this.changed = changed;
        this.config = config;
        this.content = content;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // The changed flags stored at construction are used here, with bit 1 ORed in before
        // updateChangedFlags.
        SettingsComponents.LevelIcon(config, content, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
