package unnamed;

import androidx.compose.runtime.CompositionLocal;

/** A composition local (androidx's {@link CompositionLocal}) under the name version B's connections screen uses; {@link ChoiceElement#consume} reads it. */
public abstract class LocalKey extends CompositionKey {
    /** The real local as a LocalKey. */
    public static LocalKey of(CompositionLocal<?> local) {
        return new LocalKey() {
            @Override
            public Object current(ComposerDelegate composer) {
                return composer.composer.consume(local);
            }
        };
    }
}
