/*
 * Base JSON format that holds the settings, the serializers module and a per-instance descriptor
 * cache. Decoding wraps the string in a reader, runs a streaming decoder from an object-mode root
 * and requires the input to end after the value. Encoding borrows a char buffer from a shared
 * pool, writes through a streaming encoder and returns the text. It picks an indenting writer when
 * prettyPrint is set.
 */
package unnamed;

public abstract class JsonCodec {
    public static final DefaultJson defaultFormat;
    public final DescriptorCache cache;
    public final JsonSettings config;
    public final ConfigurationBuilder serializersModule;

    static {
        // Built once per class load with the empty serializers module; every caller of
        // defaultFormat shares this instance.
        JsonSettings settings = new JsonSettings(false, false, false, true, "    ", "type", true, DiscriminatorMode.POLYMORPHIC, true);
        EmptyModule module = EmptyModule.INSTANCE;
        defaultFormat = new DefaultJson(settings, module);
    }

    public JsonCodec(JsonSettings config, ConfigurationBuilder serializersModule) {
        this.config = config;
        this.serializersModule = serializersModule;
        // Each format instance starts with its own empty descriptor cache, so cached descriptors
        // are not shared between formats.
        this.cache = new DescriptorCache(0);
    }

    public final Object decodeFromString(ConfigurationSerializer serializer, String str) {
        serializer.getClass();
        str.getClass();
        StringJsonReader reader = ViewTreeViewModelStoreOwner.createReader(this, str);
        Object result = new StreamingDecoder(this, WriteModeKind.OBJ, reader, serializer.getDescriptor()).decodeSerializableValue(serializer);
        // 10 marks the end of the input
        if (reader.consumeNextToken() == 10) {
            return result;
        }
        // Content left over after a complete value is an error. The message quotes the character
        // just before the reader's current position.
        StringJsonReader.failAt(reader, "Expected EOF after parsing, but had " + ((String) reader.source).charAt(reader.position - 1) + " instead", 0, 6);
        throw null;
    }

    public final String encodeToString(ConfigurationSerializer serializer, Object obj) {
        Writer writer;
        serializer.getClass();
        Output output = new Output(5, (byte) 0);
        CharArrayPool pool = CharArrayPool.INSTANCE;
        char[] pooled;
        // Reuse a pooled char buffer when one is available
        synchronized (pool) {
            ObjectDeque arrays = pool.arrays;
            boolean empty = arrays.isEmpty();
            pooled = null;
            // The pool is emptied from its end, and charsTotal drops by the array's length so the
            // pool's count of held chars stays accurate.
            char[] taken = (char[]) (empty ? null : arrays.removeLast());
            if (taken != null) {
                pool.charsTotal -= taken.length;
                pooled = taken;
            }
        }
        // With the pool empty, a fresh 128-char buffer is used instead.
        output.buffer = pooled == null ? new char[128] : pooled;
        try {
            WriteModeKind mode = WriteModeKind.OBJ;
            // One slot per write mode, passed to the root encoder so that nested encoders can find
            // it.
            StreamingEncoder[] encoders = new StreamingEncoder[WriteModeKind.entries.getSize()];
            if (this.config.prettyPrint) {
                writer = new IndentingWriter(output, this);
            } else {
                writer = new Writer(output);
            }
            new StreamingEncoder(writer, this, mode, encoders).encodeSerializableValue(serializer, obj);
            return output.toString();
        } finally {
            // Runs even when encoding throws, so the buffer is released on every path.
            output.release();
        }
    }

    public final kotlinx.serialization.json.b parseToJsonElement(String str) {
        str.getClass();
        // Decodes with the element serializer and casts the result to the JSON element type.
        return (kotlinx.serialization.json.b) decodeFromString(JsonElementSerializer.INSTANCE, str);
    }
}
