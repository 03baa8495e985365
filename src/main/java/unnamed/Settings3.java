package unnamed;

/** A setting whose value becomes a {@link StyleItem} record. */
public final class Settings3 {
    public final Object value;

    public Settings3(Object value) {
        this.value = value;
    }
}
