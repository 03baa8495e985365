/*
 * Keeps the content padding and change flags of one homeContent call; h repeats that call with the
 * composer it receives.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;


import kotlin.Unit;

/**
 * The restart block of HomeUiKt.homeContent (kind 4): composes the home screen again.
 */
public final class RerenderContentPanel implements cb1 {
    private final PaddingValues contentPadding;
    private final int changed;
    private final int kind;

    public RerenderContentPanel(PaddingValues contentPadding, int changed, int kind) {
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // The stored flags are passed through j12.D with their lowest bit set, so 0 becomes 1 and
        // 1 stays 1.
        HomeUiKt.homeContent(contentPadding, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
