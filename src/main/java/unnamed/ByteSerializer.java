/*
 * Serializer for a single byte, with descriptor name "kotlin.Byte" and the BYTE primitive kind. It
 * reads and writes through the decoder's and encoder's byte methods; use the shared INSTANCE.
 */
package unnamed;

public final class ByteSerializer implements KSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Byte", PrimitiveKinds.BYTE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return (decoder.decodeByte());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with byteValue, so 300 is written as 44. A
        // non-Number throws ClassCastException.
        encoder.encodeByte(((Number) value).byteValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
