/*
 * Serializer for char arrays built on n94. i reports an array's length, and o and p create wd0
 * builders with capacity size or 10. l reads one char at index through decoder.R and appends it to
 * the builder, and q writes the first size chars through encoder.q.
 */
package unnamed;

public final class yd0 extends n94 {
    public static final yd0 c = new yd0(we0.a);

    @Override
    public final int i(Object obj) {
        char[] chars = (char[]) obj;
        chars.getClass();
        return chars.length;
    }

    @Override
    public final void l(zm0 decoder, int index, Object obj) {
        wd0 builder = (wd0) obj;
        builder.getClass();
        char value = decoder.R(this.b, index);
        l94.c(builder);
        // Stores the char at builder.b and then advances it, so b always equals the number of
        // chars appended so far.
        int position = builder.b;
        builder.b = position + 1;
        builder.a[position] = value;
    }

    @Override
    public final l94 o(int size) {
        return new wd0(0, new char[size]);
    }

    @Override
    public final l94 p() {
        return new wd0(0, new char[10]);
    }

    @Override
    public final void q(an0 encoder, Object obj, int size) {
        char[] chars = (char[]) obj;
        encoder.getClass();
        chars.getClass();
        for (int index = 0; index < size; index++) {
            encoder.q(this.b, index, chars[index]);
        }
    }

    public yd0(ff2 elementSerializer) {
        super(elementSerializer);
    }
}
