/*
 * Reads and writes MihomoAutoSwitchOptions as an eleven-element structure through the Reader and
 * Writer structure calls. A static block builds one descriptor that names the elements in a fixed
 * order. deserialize, serialize and childSerializers all share that index order, so the three must
 * change together. deserialize accepts elements either in sequence or by index and records which
 * ones arrived in a bitmask that it hands to the constructor. serialize skips any element equal to
 * false, null, an empty string or zero unless the output asks for every element.
 */
package unnamed;

import java.util.List;

public final class MihomoAutoSwitchOptionsSerializer implements ChildSerializersProvider {
    /**
     * Shared instance. The static block assigns it before building the descriptor, which is
     * created around this same serializer.
     */
    public static final MihomoAutoSwitchOptionsSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        MihomoAutoSwitchOptionsSerializer serializer = new MihomoAutoSwitchOptionsSerializer();
        INSTANCE = serializer;
        // Eleven is the element count. The names added below get indices 0 to 10 in call order, so
        // failure-threshold is index 3 and owns bit 8 of the seen mask in deserialize.
        GeneratedDescriptor builder = new GeneratedDescriptor("engine.mihomo.MihomoAutoSwitchOptions", serializer, 11);
        builder.addElement("enable", true);
        builder.addElement("groups", true);
        builder.addElement("preferred-filter", true);
        builder.addElement("failure-threshold", true);
        builder.addElement("expected-delay", true);
        builder.addElement("restore", true);
        builder.addElement("interval", true);
        builder.addElement("url", true);
        builder.addElement("timeout", true);
        builder.addElement("expected-status", true);
        builder.addElement("concurrency", true);
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Reader decoderInput) {
        TypeDescriptor descriptor2 = descriptor;
        StructureReader decoder = decoderInput.beginStructure(descriptor2);
        // Index 1 (groups) takes a serializer resolved on first use from the options class; every
        // other element uses a fixed adapter.
        LazyValue[] childSerializers = MihomoAutoSwitchOptions.childSerializers;
        // When the decoder promises elements in declaration order, all eleven are read straight
        // through with no index lookups.
        boolean sequential = decoder.decodesSequentially();
        // Set to null before the branch because the indexed path passes its current value back
        // into readNullableElement.
        Boolean restore = null;
        // bit n is set once element n has been read
        int seenMask;
        boolean enable;
        List groups;
        String preferredFilter;
        int failureThreshold;
        Integer expectedDelayMillis;
        int interval;
        String url;
        int timeout;
        String expectedStatus;
        int concurrency;
        if (sequential) {
            enable = decoder.readBooleanElement(descriptor2, 0);
            groups = (List) decoder.readNullableElement(descriptor2, 1, (Deserializer) childSerializers[1].getValue(), null);
            preferredFilter = decoder.readStringElement(descriptor2, 2);
            failureThreshold = decoder.readIntElement(descriptor2, 3);
            expectedDelayMillis = (Integer) decoder.readNullableElement(descriptor2, 4, IntAdapter.INSTANCE, null);
            restore = (Boolean) decoder.readNullableElement(descriptor2, 5, BooleanAdapter.INSTANCE, null);
            interval = decoder.readIntElement(descriptor2, 6);
            url = decoder.readStringElement(descriptor2, 7);
            timeout = decoder.readIntElement(descriptor2, 8);
            expectedStatus = decoder.readStringElement(descriptor2, 9);
            concurrency = decoder.readIntElement(descriptor2, 10);
            // 2047 has all eleven low bits set (2^11 - 1), marking every element as read.
            seenMask = 2047;
        } else {
            // These are placeholders for elements that never arrive; the seen mask, not these
            // values, records what was actually read.
            boolean decodeElementIndex = true;
            seenMask = 0;
            enable = false;
            concurrency = 0;
            interval = 0;
            failureThreshold = 0;
            timeout = 0;
            groups = null;
            expectedDelayMillis = null;
            expectedStatus = null;
            url = null;
            preferredFilter = null;
            while (decodeElementIndex) {
                // Elements may come in any order or be absent, and -1 ends the structure. A
                // repeated index overwrites the earlier value while its bit stays set.
                int elementIndex = decoder.readElementIndex(descriptor2);
                switch (elementIndex) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        enable = decoder.readBooleanElement(descriptor2, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The current value is handed over as the previous value, for the decoder
                        // to use or ignore.
                        groups = (List) decoder.readNullableElement(descriptor2, 1, (Deserializer) childSerializers[1].getValue(), groups);
                        seenMask |= 2;
                        break;
                    case 2:
                        preferredFilter = decoder.readStringElement(descriptor2, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        failureThreshold = decoder.readIntElement(descriptor2, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        expectedDelayMillis = (Integer) decoder.readNullableElement(descriptor2, 4, IntAdapter.INSTANCE, expectedDelayMillis);
                        seenMask |= 16;
                        break;
                    case 5:
                        restore = (Boolean) decoder.readNullableElement(descriptor2, 5, BooleanAdapter.INSTANCE, restore);
                        seenMask |= 32;
                        break;
                    case 6:
                        interval = decoder.readIntElement(descriptor2, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        url = decoder.readStringElement(descriptor2, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        timeout = decoder.readIntElement(descriptor2, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        expectedStatus = decoder.readStringElement(descriptor2, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        concurrency = decoder.readIntElement(descriptor2, 10);
                        seenMask |= 1024;
                        break;
                    default:
                        // An index outside 0 to 10 is reported through DecodingErrors, and no
                        // object is produced.
                        DecodingErrors.unknownIndex(elementIndex);
                        return null;
                }
            }
        }
        // The structure is closed before construction on both paths.
        decoder.endStructure(descriptor2);
        // The mask travels alongside the values; for example, input carrying only enable and url
        // yields mask 1 | 128 = 129.
        return new MihomoAutoSwitchOptions(seenMask, enable, groups, preferredFilter, failureThreshold, expectedDelayMillis, restore, interval, url, timeout, expectedStatus, concurrency);
    }

    @Override
    public final TypeAdapter[] childSerializers() {
        LazyValue[] childSerializers = MihomoAutoSwitchOptions.childSerializers;
        // The order must match the descriptor indices. groups, expected-delay and restore are
        // wrapped as nullable to match the readNullableElement calls in deserialize.
        return new TypeAdapter[]{BooleanAdapter.INSTANCE, Adapters.nullable((TypeAdapter) childSerializers[1].getValue()), StringAdapter.INSTANCE, IntAdapter.INSTANCE, Adapters.nullable(IntAdapter.INSTANCE), Adapters.nullable(BooleanAdapter.INSTANCE), IntAdapter.INSTANCE, StringAdapter.INSTANCE, IntAdapter.INSTANCE, StringAdapter.INSTANCE, IntAdapter.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Writer encoder, Object value) {
        MihomoAutoSwitchOptions self = (MihomoAutoSwitchOptions) value;
        // A null value is rejected before any output is begun.
        if (self == null) {
            throw new NullPointerException();
        }
        int concurrency = self.concurrency;
        String expectedStatus = self.expectedStatus;
        int timeout = self.timeout;
        String url = self.url;
        int interval = self.interval;
        Boolean restore = self.restore;
        Integer expectedDelayMillis = self.expectedDelay;
        int failureThreshold = self.failureThreshold;
        String preferredFilter = self.preferredFilter;
        List groups = self.groups;
        boolean enable = self.enable;
        TypeDescriptor descriptor2 = descriptor;
        StructureWriter output = encoder.beginStructure(descriptor2);
        LazyValue[] childSerializers = MihomoAutoSwitchOptions.childSerializers;
        // Each element is written when the output asks for all elements, or when its value differs
        // from the default checked here. With enable true, timeout 5 and every other field at its
        // default, only elements 0 and 8 are written when shouldWriteElement returns false.
        if (output.shouldWriteElement(descriptor2) || enable) {
            output.writeBooleanElement(descriptor2, 0, enable);
        }
        if (output.shouldWriteElement(descriptor2) || groups != null) {
            output.writeNullableElement(descriptor2, 1, (TypeAdapter) childSerializers[1].getValue(), groups);
        }
        if (output.shouldWriteElement(descriptor2) || !EqualityUtil.areEqual(preferredFilter, "")) {
            output.writeStringElement(descriptor2, 2, preferredFilter);
        }
        if (output.shouldWriteElement(descriptor2) || failureThreshold != 0) {
            // The int writer takes the index first and the descriptor last, unlike the other
            // element writers.
            output.writeIntElement(3, failureThreshold, descriptor2);
        }
        if (output.shouldWriteElement(descriptor2) || expectedDelayMillis != null) {
            output.writeNullableElement(descriptor2, 4, IntAdapter.INSTANCE, expectedDelayMillis);
        }
        if (output.shouldWriteElement(descriptor2) || restore != null) {
            output.writeNullableElement(descriptor2, 5, BooleanAdapter.INSTANCE, restore);
        }
        if (output.shouldWriteElement(descriptor2) || interval != 0) {
            output.writeIntElement(6, interval, descriptor2);
        }
        if (output.shouldWriteElement(descriptor2) || !EqualityUtil.areEqual(url, "")) {
            output.writeStringElement(descriptor2, 7, url);
        }
        if (output.shouldWriteElement(descriptor2) || timeout != 0) {
            output.writeIntElement(8, timeout, descriptor2);
        }
        if (output.shouldWriteElement(descriptor2) || !EqualityUtil.areEqual(expectedStatus, "")) {
            output.writeStringElement(descriptor2, 9, expectedStatus);
        }
        if (output.shouldWriteElement(descriptor2) || concurrency != 0) {
            output.writeIntElement(10, concurrency, descriptor2);
        }
        // Closing the structure after element 10 completes the encoded object.
        output.endStructure(descriptor2);
    }
}
