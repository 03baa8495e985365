/*
 * Encoder and decoder in one class, mapping each serialization primitive onto an Android Parcel.
 * The begin* methods return this and endStructure writes nothing, so nested objects are written
 * flat in element order with no markers or indexes. decodeSequentially returns true, so readers
 * must call decode methods in exactly the order the writer called encode methods. Booleans and
 * null marks are single bytes; chars, shorts, enum ordinals and collection sizes are widened to
 * int.
 */
package unnamed;

import android.os.Parcel;

import java.util.HashMap;

public final class ParcelEncoderDecoder implements Decoder, CompositeDecoder, Encoder, CompositeEncoder {
    /**
     * Not final: the no-argument constructor leaves it null, so it must be assigned before any
     * encode or decode call.
     */
    public Parcel parcel;
    /**
     * Stored by the constructor and read only in endStructure.
     */
    public final int mode;

    public ParcelEncoderDecoder(Parcel parcel, int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                this.parcel = parcel;
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                return;
            default:
                this.parcel = parcel;
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
                return;
        }
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        descriptor.getClass();
        // true is written as 1 and false as 0; decodeBoolean treats any non-zero byte as true.
        encodeByte((byte) (value ? 1 : 0));
    }

    @Override
    public char decodeCharElement(FieldDescriptor descriptor, int index) {
        return decodeChar();
    }


    @Override
    public void encodeCharElement(FieldDescriptor descriptor, int index, char value) {
        // A char takes a full int in the parcel, and decodeChar narrows it back.
        encodeInt(value);
    }


    @Override
    public void encodeInt(int n) {
        this.parcel.writeInt(n);
    }


    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        // The nested serializer writes into this same parcel with no length prefix, so its fields
        // simply follow those already written.
        serializer.serialize(this, value);
    }

    @Override
    public float decodeFloatElement(FieldDescriptor descriptor, int index) {
        return this.parcel.readFloat();
    }


    @Override
    public void encodeFloat(float f) {
        this.parcel.writeFloat(f);
    }

    @Override
    public byte decodeByteElement(FieldDescriptor descriptor, int index) {
        return this.parcel.readByte();
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeString();
    }

    @Override
    public int decodeInt() {
        return this.parcel.readInt();
    }

    @Override
    public short decodeShortElement(FieldDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        // A serializer whose descriptor is nullable handles null itself, so no mark is written.
        // Otherwise null is written as a single 0 byte, and a non-null value as a 1 byte followed
        // by the value.
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
            return;
        }
        if (value == null) {
            encodeNull();
        } else {
            encodeNotNullMark();
            encodeSerializableValue(serializer, value);
        }
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return decodeBoolean();
    }

    @Override
    public void encodeLong(long n) {
        this.parcel.writeLong(n);
    }

    @Override
    public byte decodeByte() {
        return this.parcel.readByte();
    }

    @Override
    public void encodeByteElement(FieldDescriptor descriptor, int index, byte value) {
        encodeByte(value);
    }


    @Override
    public void encodeChar(char c) {
        encodeInt(c);
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        descriptor.getClass();
        serializer.getClass();
        return serializer.deserialize(this);
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return this.parcel.readInt();
    }

    @Override
    public void encodeNotNullMark() {
        encodeByte((byte) 1);
    }

    @Override
    public short decodeShort() {
        // Shorts are stored as ints (see encodeShort), so the read is an int narrowed to short.
        return (short) this.parcel.readInt();
    }

    @Override
    public String decodeString() {
        String s = this.parcel.readString();
        // Parcel.readString can return null; getClass then throws, so null strings must go through
        // the nullable-element mark path.
        s.getClass();
        return s;
    }

    @Override
    public Encoder encodeInlineElement(FieldDescriptor descriptor, int index) {
        return this;
    }


    /**
     * No end marker is written or consumed; the structure ends simply where its last element ends.
     */
    @Override
    public void endStructure(SerialDescriptor descriptor) {
        int mode = this.mode;
        descriptor.getClass();
    }


    @Override
    public float decodeFloat() {
        return this.parcel.readFloat();
    }

    @Override
    public CompositeDecoder beginDecodingComposite(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return this.parcel.readLong();
    }

    @Override
    public void encodeFloatElement(FieldDescriptor descriptor, int index, float value) {
        encodeFloat(value);
    }


    @Override
    public void encodeDoubleElement(FieldDescriptor descriptor, int index, double value) {
        encodeDouble(value);
    }


    @Override
    public void encodeString(String s) {
        // Null strings are rejected here, before anything is written to the parcel.
        s.getClass();
        this.parcel.writeString(s);
    }


    @Override
    public long decodeLong() {
        return this.parcel.readLong();
    }


    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Reads the ordinal written by encodeEnum as an int; it is not range-checked against the
        // descriptor.
        return this.parcel.readInt();
    }


    @Override
    public Decoder decodeInlineElement(FieldDescriptor descriptor, int index) {
        return this;
    }


    @Override
    public double decodeDouble() {
        return this.parcel.readDouble();
    }


    @Override
    public void encodeNull() {
        encodeByte((byte) 0);
    }

    @Override
    public CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize) {
        descriptor.getClass();
        // The element count goes before the elements so that decodeCollectionSize can read it
        // first.
        encodeInt(collectionSize);
        return this;
    }


    @Override
    public int decodeCollectionSize(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this.parcel.readInt();
    }

    @Override
    public void encodeEnum(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        encodeInt(index);
    }


    @Override
    public boolean decodeBoolean() {
        // Any non-zero byte is read as true; this is also how decodeNotNullMark reads the 1 and 0
        // written by encodeNotNullMark and encodeNull.
        return this.parcel.readByte() != 0;
    }


    @Override
    public void encodeShort(short s) {
        encodeInt(s);
    }


    /**
     * Unlike the other element methods, the index comes first, then the value, then the
     * descriptor.
     */
    @Override
    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        descriptor.getClass();
        encodeInt(value);
    }

    public void writeByteValue(byte value) {
        this.parcel.writeByte(value);
    }


    @Override
    public boolean decodeNotNullMark() {
        return decodeBoolean();
    }

    public void writeFloatValue(float f) {
        this.parcel.writeFloat(f);
    }

    @Override
    public char decodeChar() {
        return (char) this.parcel.readInt();
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        descriptor.getClass();
        encodeLong(value);
    }

    /**
     * Writes one type byte and then, unless the packed type is 0, the float value. Example: a
     * packed type of 1L<<32 writes byte 1 followed by a 4-byte float; type 0 writes only byte 0.
     */
    public void writeCompactFloat(long packed) {
        int typeCode = 0;
        if (!TextUnitTypes.isSame(TextUnitPacking.getType(packed), 0L)) {
            if (TextUnitTypes.isSame(TextUnitPacking.getType(packed), 4294967296L)) {
                typeCode = 1;
            } else if (TextUnitTypes.isSame(TextUnitPacking.getType(packed), 8589934592L)) {
                typeCode = 2;
            }
        }
        writeByteValue((byte) typeCode);
        if (!TextUnitTypes.isSame(TextUnitPacking.getType(packed), 0L)) {
            writeFloatValue(TextUnitPacking.getValue(packed));
        }
    }

    @Override
    public void encodeShortElement(FieldDescriptor descriptor, int index, short value) {
        encodeInt(value);
    }

    @Override
    public void encodeDouble(double d) {
        this.parcel.writeDouble(d);
    }

    @Override
    public void encodeByte(byte b) {
        this.parcel.writeByte(b);
    }


    @Override
    public boolean decodeSequentially() {
        // Tells callers to read elements in declaration order without calling decodeElementIndex,
        // which matches the index-free layout that the encoder writes.
        return true;
    }


    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        descriptor.getClass();
        serializer.getClass();
        // Mirrors encodeNullableSerializableElement: the mark byte is read only for non-nullable
        // descriptors, and a 0 byte returns null without calling the serializer.
        if (!serializer.getDescriptor().isNullable() && !decodeBoolean()) {
            return null;
        }
        return serializer.deserialize(this);
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this.parcel.readInt();
    }

    @Override
    public void encodeBoolean(boolean value) {
        encodeByte((byte) (value ? 1 : 0));
    }


    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    @Override
    public double decodeDoubleElement(FieldDescriptor descriptor, int index) {
        return this.parcel.readDouble();
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        descriptor.getClass();
        value.getClass();
        this.parcel.writeString(value);
    }

    @Override
    public CompositeEncoder beginEncodingComposite(SerialDescriptor descriptor) {
        descriptor.getClass();
        return this;
    }

    /**
     * Leaves parcel null and sets mode to 0.
     */
    public ParcelEncoderDecoder() {
        this.mode = 0;
    }
}
