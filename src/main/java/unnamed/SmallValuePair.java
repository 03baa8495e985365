/*
 * Stores two ints narrowed to a byte and a short. For example, 300 becomes 44 and 70000 becomes
 * 4464.
 */
package unnamed;

public final class SmallValuePair {
    public final byte first;
    public final short second;

    public SmallValuePair(int first, int second) {
        this.first = (byte) first;
        this.second = (short) second;
    }
}
