package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/** The restart block of SettingsComponents.TitleHeader: composes it again with the same arguments. */
public final class TitleHeaderLambda implements cb1 {
    private final String search;
    private final d90 content;
    private final int changed;

    public TitleHeaderLambda(String search, d90 content, int changed) {
        this.search = search;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changed) {
        SettingsComponents.TitleHeader(search, content, (pa0) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
