package unnamed;

/** One field of the home screen's service card: its kind and its text, or null when there is none. */
public final class FieldEntry {
    public final FieldKind kind;
    public final String value;

    public FieldEntry(FieldKind kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldEntry && kind == ((FieldEntry) other).kind && java.util.Objects.equals(value, ((FieldEntry) other).value);
    }

    @Override
    public int hashCode() {
        return kind.hashCode() * 31 + java.util.Objects.hashCode(value);
    }
}
