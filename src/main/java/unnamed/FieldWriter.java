/*
 * Interface for writing a serialized message one field at a time. Each write method takes a
 * SerialDescriptor or ProtoWriter, an int index and a value. Implementations supply one method per
 * primitive kind plus string, nested message, group and message-set writes, with startField
 * returning an Encoder and endMessage taking the descriptor.
 */
package unnamed;

public interface FieldWriter {
    void endMessage(SerialDescriptor serialDescriptor);

    Encoder startField(ProtoWriter protoWriter, int i);

    void writeBool(SerialDescriptor serialDescriptor, int i, boolean z);

    void writeByte(ProtoWriter protoWriter, int i, byte b);

    void writeChar(ProtoWriter protoWriter, int i, char c);

    void writeDouble(ProtoWriter protoWriter, int i, double d);

    void writeFloat(ProtoWriter protoWriter, int i, float f);

    void writeGroup(SerialDescriptor serialDescriptor, int i, ConfigurationSerializer configurationSerializer, Object obj);

    void writeLong(SerialDescriptor serialDescriptor, int i, long j);

    void writeMessage(SerialDescriptor serialDescriptor, int i, ConfigurationSerializer configurationSerializer, Object obj);

    void writeMessageSet(int i, int i2, SerialDescriptor serialDescriptor);

    void writeShort(ProtoWriter protoWriter, int i, short s);

    void writeString(SerialDescriptor serialDescriptor, int i, String str);

    /**
     * Default: rejects a null descriptor through getClass, otherwise returns true for every
     * descriptor. Implementers may override it.
     */
    default boolean isRequired(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return true;
    }
}
