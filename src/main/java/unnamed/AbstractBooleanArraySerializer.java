/*
 * Serializes boolean arrays without boxing. Writing goes through d: it takes a count from i(obj),
 * opens a composite encoder on the shared descriptor, writes each element with its index, and
 * closes the encoder on the same descriptor. Reading delegates to j, with buffers created by f and
 * turned into the result by m. The element-wise setter n and the iterator h always throw, as their
 * messages say, so boxed access cannot be used by mistake.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractBooleanArraySerializer extends eh0 {
    public final m94 descriptor;

    public AbstractBooleanArraySerializer(ff2 primitiveSerializer) {
        super(primitiveSerializer);
        // The descriptor is built once from the element serializer's own descriptor. Every encode
        // call reuses it, and e returns it.
        this.descriptor = new m94(primitiveSerializer.e());
    }

    @Override
    public final s85 e() {
        return descriptor;
    }

    @Override
    public final void n(int i, Object obj, Object obj2) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }

    @Override
    public final Object m(Object obj) {
        l94 buffer = (l94) obj;
        return buffer.a();
    }

    @Override
    public final Object a(t21 decoder) {
        return j(decoder);
    }

    @Override
    public final void d(dk1 encoder, Object obj) {
        // The one value from i(obj) is used both as the count given to h0 and as the loop bound in
        // writeElements, so the encoder is told the same count that is written.
        int i = i(obj);
        m94 descriptor = this.descriptor;
        an0 compositeEncoder = encoder.h0(descriptor, i);
        writeElements(compositeEncoder, obj, i);
        compositeEncoder.a(descriptor);
    }


    @Override
    public final Iterator h(Object obj) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final int g(Object obj) {
        l94 buffer = (l94) obj;
        return buffer.d();
    }

    @Override
    public final Object f(int i) {
        // -1 is the only value that gives the default buffer, with 10 slots. Any other value sizes
        // the array exactly, so f(3) backs the buffer with a 3-slot array.
        return (i == -1) ? newDefaultBuffer() : newBuffer(i);
    }

    public void writeElements(an0 compositeEncoder, Object obj, int i) {
        boolean[] values = (boolean[]) obj;
        // The count must not exceed values.length, or indexing throws
        // ArrayIndexOutOfBoundsException before the encoder is closed.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.z(this.descriptor, i2, values[i2]);
        }
    }

    public l94 newBuffer(int i) {

        return new h60(0, new boolean[i]);
    }

    public l94 newDefaultBuffer() {
        return new h60(0, new boolean[10]);
    }
}
