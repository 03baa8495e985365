package unnamed;

/** A record in {@link ContentStyle#records} made from one setting's value. */
public final class StyleItem {
    public final Object value;

    public StyleItem(Object value) {
        this.value = value;
    }
}
