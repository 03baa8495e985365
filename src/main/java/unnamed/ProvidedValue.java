package unnamed;

/** A composition local's provided value (androidx's ProvidedValue, {@link #value}) under the name UiUtils uses. */
public final class ProvidedValue {
    public final androidx.compose.runtime.ProvidedValue<?> value;

    public ProvidedValue(androidx.compose.runtime.ProvidedValue<?> value) {
        this.value = value;
    }
}
