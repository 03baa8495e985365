package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** A composition local of a shared scope (androidx's staticCompositionLocalOf, null when none is provided), read through the composer as UiUtils does. */
public class ScopeLocal extends CompositionKey {
    public final ProvidableCompositionLocal<Object> local = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    @Override
    public Object current(ComposerDelegate composer) {
        return composer.composer.consume((CompositionLocal<Object>) local);
    }

    /** {@code local provides value}. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(local.provides(value));
    }
}
