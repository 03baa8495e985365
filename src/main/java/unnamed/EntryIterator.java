/*
 * Walks a flat array of pairs two slots at a time. Kind 0 returns each pair as a SimpleEntry, kind
 * 1 its first element, and other kinds its second element.
 */
package unnamed;

public final class EntryIterator extends ArrayIterator {

    public final int kind;

    public EntryIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                int i = this.index;
                // At index 2 of [a, b, c, d], this yields (c, d) and moves the index to 4.
                this.index = i + 2;
                Object[] array = this.array;
                return new SimpleEntry(0, array[i], array[i + 1]);
            case 1:
                int i2 = this.index;
                this.index = i2 + 2;
                return this.array[i2];
            default:
                int i3 = this.index;
                this.index = i3 + 2;
                return this.array[i3 + 1];
        }
    }
}
