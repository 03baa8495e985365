package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A composition local (androidx's {@code CompositionLocal}) under version A's name; its value, in
 * the form version A's code reads it, comes from {@link wb1#k}. One made by {@link #cw0(int, na1)}
 * is a real {@code compositionLocalOf(defaultFactory)}, whose value {@link #a} provides.
 */
public class cw0 {
    @SuppressWarnings("rawtypes")
    private final ProvidableCompositionLocal local;

    protected cw0() {
        local = null;
    }

    /** {@code compositionLocalOf(defaultFactory)}: kind 0 compares values structurally. */
    public cw0(int kind, na1 defaultFactory) {
        local = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }

    /** The value in scope at the composer's current position. */
    public Object current(wb1 composer) {
        return composer.composer.consume(local);
    }

    /** {@code provides(value)}: value for this local, as {@link sz3#g} hands it to its content. */
    @SuppressWarnings("unchecked")
    public ProvidedValue<?> a(Object value) {
        return local.provides(value);
    }
}
