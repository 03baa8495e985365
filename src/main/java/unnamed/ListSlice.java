/*
 * Describes a slice of a list by start index and size. It passes a negative start or a size of
 * zero or less to CoreUtils.fail.
 */
package unnamed;

public final class ListSlice {
    public final int startIndex;
    public final int size;
    public final ListOwner owner;

    public ListSlice(int startIndex, int size, ListOwner owner) {
        this.startIndex = startIndex;
        this.size = size;
        this.owner = owner;
        if (startIndex < 0) {
            CoreUtils.fail("startIndex should be >= 0");
        }
        if (size <= 0) {
            CoreUtils.fail("size should be > 0");
        }
    }
}
