/*
 * Wraps a string so that two instances are equal exactly when their strings are equal; the hash
 * and toString also come from that string.
 */
package unnamed;

public final class StringAnnotation implements xj {
    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof StringAnnotation) {
            return this.value.equals(((StringAnnotation) obj).value);
        }
        return false;
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return FieldUtil.p("StringAnnotation(value=", this.value, ")");
    }
}
