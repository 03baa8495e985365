/*
 * Reads and writes values straight to an Android Parcel, one object serving as both decoder and
 * encoder. Ints, floats, longs, doubles and strings use Parcel's own methods. Chars and shorts are
 * widened to ints, while booleans and null markers are single bytes of 0 or 1. Structures and
 * inline values add no header or footer, collections are prefixed by their size, and element
 * indices are never written. Decoding must therefore read values in exactly the order they were
 * written.
 */
package unnamed;

import android.os.Parcel;

import java.util.HashMap;

public final class ParcelEncoder
        implements Reader, CompositeReader, Writer, CompositeWriter {

    public final byte kind;

    public final Parcel parcel;
    /**
     * Holds five empty HashMaps created per instance. getRegistry returns it unchanged.
     */
    public final SerializerRegistry registry;

    /**
     * Both branches build the same state, and only kind differs.
     */
    public ParcelEncoder(Parcel parcel, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.parcel = parcel;
                this.registry = new SerializerRegistry(
                        new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>());
                return;
            default:
                this.parcel = parcel;
                this.registry = new SerializerRegistry(
                        new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>());
                return;
        }
    }

    @Override
    public final void encodeInt(int value) {
        this.parcel.writeInt(value);
    }

    /**
     * Element encoders write only the value, with no tag or index, so a reader must follow the
     * same element order.
     */
    @Override
    public final void encodeSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        serializer.serialize(this, value);
    }

    @Override
    public final void encodeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    @Override
    public final byte decodeByteElement(ElementDescriptor descriptor, int index) {
        return this.parcel.readByte();
    }

    @Override
    public final String decodeStringElement(TypeDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public final int decodeInt() {
        return this.parcel.readInt();
    }

    /**
     * Shorts travel as full ints, as decodeShort expects.
     */
    @Override
    public final short decodeShortElement(ElementDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public final void encodeDoubleElement(TypeDescriptor descriptor, int index, double d) {
        descriptor.getClass();
        encodeDouble(d);
    }

    /**
     * A nullable serializer handles null itself. Otherwise a marker comes first: null becomes a
     * single 0 byte, and a value becomes byte 1 followed by the value.
     */
    @Override
    public final void encodeNullableSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
            return;
        }
        if (value == null) {
            encodeNull();
            return;
        }
        encodeNotNullMark();
        encodeSerializableValue(serializer, value);
    }

    @Override
    public final boolean decodeBooleanElement(TypeDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public final void encodeLong(long value) {
        this.parcel.writeLong(value);
    }

    @Override
    public final byte decodeByte() {
        return this.parcel.readByte();
    }

    @Override
    public final void encodeByteElement(ElementDescriptor descriptor, int index, byte b) {
        encodeByte(b);
    }

    @Override
    public final double decodeDoubleElement(TypeDescriptor descriptor, int index) {
        descriptor.getClass();
        return this.parcel.readDouble();
    }

    @Override
    public final Object decodeSerializableElement(TypeDescriptor descriptor, int index, ValueDeserializer deserializer, Object previous) {
        descriptor.getClass();
        deserializer.getClass();
        return deserializer.deserialize(this);
    }

    @Override
    public final char decodeCharElement(TypeDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeChar();
    }

    /**
     * Chars are widened to ints. For example, 'A' is written as 65 and decodeChar casts it back.
     */
    @Override
    public final void encodeChar(char c) {
        encodeInt(c);
    }

    /**
     * Inline values share this parcel stream, so the same object acts as their decoder.
     */
    @Override
    public final Reader decodeInline(TypeDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public final int decodeIntElement(TypeDescriptor descriptor, int index) {
        descriptor.getClass();
        return this.parcel.readInt();
    }

    /**
     * 1 marks a present value and encodeNull writes 0. decodeNotNullMark reads either marker
     * through decodeBoolean.
     */
    @Override
    public final void encodeNotNullMark() {
        encodeByte((byte) 1);
    }

    /**
     * Reads the full int written by encodeShort and narrows it, so -2 comes back as -2.
     */
    @Override
    public final short decodeShort() {
        return (short) this.parcel.readInt();
    }

    /**
     * readString may return null, which getClass turns into a NullPointerException instead of
     * passing null on.
     */
    @Override
    public final String decodeString() {
        String value = this.parcel.readString();
        value.getClass();
        return value;
    }

    @Override
    public final Writer encodeInlineElement(ElementDescriptor descriptor, int index) {
        return this;
    }

    /**
     * Structures have no closing marker, so only the descriptor null check runs here.
     */
    @Override
    public final void endStructure(TypeDescriptor descriptor) {
        byte kind = this.kind;
        descriptor.getClass();
    }

    @Override
    public final float decodeFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public final SerializerRegistry getRegistry() {
        byte kind = this.kind;
        return this.registry;
    }

    @Override
    public final long decodeLongElement(TypeDescriptor descriptor, int index) {
        descriptor.getClass();
        return this.parcel.readLong();
    }

    /**
     * No header is read, and the same object decodes the fields.
     */
    @Override
    public final CompositeReader beginDecodeStructure(TypeDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Mirrors the nullable encoder. For a non-nullable descriptor, a 0 marker byte gives null
     * without calling the deserializer, and any nonzero byte lets the deserializer read the value.
     */
    @Override
    public final Object decodeNullableSerializableElement(TypeDescriptor descriptor, int index, ValueDeserializer deserializer, Object previous) {
        descriptor.getClass();
        deserializer.getClass();
        if (!deserializer.getDescriptor().isNullable() && !decodeBoolean()) {
            return null;
        }
        return deserializer.deserialize(this);
    }

    @Override
    public final long decodeLong() {
        return this.parcel.readLong();
    }

    @Override
    public final void encodeString(String value) {
        value.getClass();
        this.parcel.writeString(value);
    }

    @Override
    public final Reader decodeInlineElement(ElementDescriptor descriptor, int index) {
        return this;
    }

    /**
     * Reads the size int that beginCollection wrote.
     */
    @Override
    public final int decodeCollectionSize(TypeDescriptor descriptor) {
        descriptor.getClass();
        return this.parcel.readInt();
    }

    @Override
    public final void encodeNull() {
        encodeByte((byte) 0);
    }

    @Override
    public final double decodeDouble() {
        return this.parcel.readDouble();
    }

    /**
     * Reads the int index that encodeEnum wrote.
     */
    @Override
    public final int decodeEnum(TypeDescriptor descriptor) {
        descriptor.getClass();
        return this.parcel.readInt();
    }

    @Override
    public final void encodeFloatElement(TypeDescriptor descriptor, int index, float f) {
        descriptor.getClass();
        encodeFloat(f);
    }

    /**
     * Any nonzero byte counts as true, while encodeBoolean only ever writes 0 or 1.
     */
    @Override
    public final boolean decodeBoolean() {
        return this.parcel.readByte() != 0;
    }

    /**
     * Writes the size as one int, and the elements follow without separators.
     */
    @Override
    public final CompositeWriter beginCollection(TypeDescriptor descriptor, int size) {
        descriptor.getClass();
        encodeInt(size);
        return this;
    }

    @Override
    public final boolean decodeNotNullMark() {
        return decodeBoolean();
    }

    @Override
    public final void encodeEnum(TypeDescriptor descriptor, int index) {
        descriptor.getClass();
        encodeInt(index);
    }

    @Override
    public final char decodeChar() {
        return (char) this.parcel.readInt();
    }

    @Override
    public final void encodeShortElement(ElementDescriptor descriptor, int index, short value) {
        encodeInt(value);
    }

    @Override
    public final void encodeDouble(double d) {
        this.parcel.writeDouble(d);
    }

    @Override
    public final void encodeShort(short value) {
        encodeInt(value);
    }

    @Override
    public final void encodeIntElement(int index, int value, TypeDescriptor descriptor) {
        descriptor.getClass();
        encodeInt(value);
    }

    @Override
    public final void encodeCharElement(TypeDescriptor descriptor, int index, char c) {
        descriptor.getClass();
        encodeInt(c);
    }

    @Override
    public final void encodeLongElement(TypeDescriptor descriptor, int index, long value) {
        descriptor.getClass();
        encodeLong(value);
    }

    @Override
    public final void encodeByte(byte b) {
        this.parcel.writeByte(b);
    }

    @Override
    public final float decodeFloatElement(TypeDescriptor descriptor, int index) {
        descriptor.getClass();
        return this.parcel.readFloat();
    }

    /**
     * Returns true: elements arrive in declared order, matching an encoder that writes no element
     * indices.
     */
    @Override
    public final boolean decodeSequentially() {
        return true;
    }

    /**
     * Takes the next int from the parcel as the element index.
     */
    @Override
    public final int decodeElementIndex(TypeDescriptor descriptor) {
        descriptor.getClass();
        return this.parcel.readInt();
    }

    @Override
    public final void encodeBoolean(boolean z) {
        encodeByte(z ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Writer encodeInline(TypeDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public final void encodeStringElement(TypeDescriptor descriptor, int index, String value) {
        descriptor.getClass();
        value.getClass();
        this.parcel.writeString(value);
    }

    @Override
    public final void encodeBooleanElement(TypeDescriptor descriptor, int index, boolean z) {
        descriptor.getClass();
        encodeByte(z ? (byte) 1 : (byte) 0);
    }

    /**
     * Writes nothing and returns this, like beginDecodeStructure.
     */
    @Override
    public final CompositeWriter beginStructure(TypeDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }
}
