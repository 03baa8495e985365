package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** androidx's composition locals under the names version A's list screen reads: {@link #layoutDirection} is {@code LocalLayoutDirection}. */
public final class Locals {
    /** The layout direction in scope. */
    public static final CompositionKey layoutDirection = new CompositionKey() {
        @Override
        public Object current(ComposerDelegate composer) {
            return composer.composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        }
    };

    private Locals() {
    }
}
