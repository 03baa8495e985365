package unnamed;

/**
 * A component of the image loader paired with the data type it serves (Kotlin's `component to
 * type` in Coil's component lists): here a keyer and its KClass.
 */
public final class ProviderEntryFactory {
    public final Object component;
    public final KClassRef type;

    public ProviderEntryFactory(Object component, KClassRef type) {
        this.component = component;
        this.type = type;
    }
}
