/*
 * Value pair of a kind and a text value, with equals, hashCode and toString over both fields.
 */
package unnamed;

public final class HomeNetworkRow {
    public final HomeNetworkKind kind;
    public final String value;

    public HomeNetworkRow(HomeNetworkKind kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof HomeNetworkRow)) {
            return false;
        }

        HomeNetworkRow that = (HomeNetworkRow) obj;
        return this.kind == that.kind && EqualityUtil.equal(this.value, that.value);
    }

    @Override
    public final int hashCode() {
        // A null kind makes hashCode throw. A null value contributes 0, so equal pairs always hash
        // alike.
        int result = this.kind.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "HomeNetworkRow(kind=" + kind + ", value=" + value + ")";
    }
}
