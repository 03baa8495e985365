/*
 * Immutable pair of an optional Integer value and a required label, with equality, hashing and
 * text built from both fields.
 */
package unnamed;

public final class AsteriskSegmentItem {
    public final Integer value;
    public final String label;

    public AsteriskSegmentItem(Integer value, String label) {
        // getClass() throws NullPointerException for a null label, so only value may be null.
        label.getClass();
        this.value = value;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsteriskSegmentItem)) {
            return false;
        }
        AsteriskSegmentItem other = (AsteriskSegmentItem) obj;
        if (!ContextElementsKt.areEqual(this.value, other.value) || !ContextElementsKt.areEqual(this.label, other.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value counts as 0 before the label is mixed in, so two items with null values and
        // equal labels still hash alike.
        return HashKt.hashCombine((this.value == null ? 0 : this.value.hashCode()) * 31, 31, this.label);
    }

    @Override
    public final String toString() {
        return "AsteriskSegmentItem(value=" + this.value + ", label=" + this.label + ", icon=null)";
    }
}
