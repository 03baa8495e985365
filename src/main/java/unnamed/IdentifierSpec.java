package unnamed;

import java.util.Objects;

/**
 * Version A's options of a {@link ProfileConfig}: an id (null for none) and a value, which
 * SelectorFunction kind 22 replaces while keeping the id.
 */
public final class IdentifierSpec {
    public final Integer id;
    public final String value;

    public IdentifierSpec(Integer id, String value) {
        this.id = id;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdentifierSpec && Objects.equals(id, ((IdentifierSpec) other).id)
                && Objects.equals(value, ((IdentifierSpec) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, value);
    }

    @Override
    public String toString() {
        return "IdentifierSpec(id=" + id + ", value=" + value + ")";
    }
}
