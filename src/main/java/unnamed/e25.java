package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

/** foundation's vertical scroll as version A calls it: {@link #u} rememberScrollState, {@link #w} verticalScroll. */
public final class e25 {
    private e25() {
    }

    public static ScrollState u(Composer composer) {
        return ScrollKt.rememberScrollState(0, ComposeBuilder.of(composer).composer, 0, 1);
    }

    public static jk2 w(jk2 modifier, ScrollState state, boolean enabled) {
        return jk2.of(ScrollKt.verticalScroll(modifier, state, enabled, null, false));
    }
}
