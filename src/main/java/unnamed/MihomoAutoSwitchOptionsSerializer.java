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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MihomoAutoSwitchOptionsSerializer implements GeneratedSerializer {
    /**
     * Shared instance. The static block assigns it before building the descriptor, which is
     * created around this same serializer.
     */
    public static final MihomoAutoSwitchOptionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MihomoAutoSwitchOptionsSerializer serializer = new MihomoAutoSwitchOptionsSerializer();
        INSTANCE = serializer;
        // Eleven is the element count. The names added below get indices 0 to 10 in call order, so
        // failure-threshold is index 3 and owns bit 8 of the seen mask in deserialize.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("engine.mihomo.MihomoAutoSwitchOptions", serializer, 11);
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
    public final Object deserialize(Decoder decoderInput) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder decoder = decoderInput.beginStructure(descriptor2);
        // Index 1 (groups) takes a serializer resolved on first use from the options class; every
        // other element uses a fixed adapter.
        LazyHolder[] childSerializers = MihomoAutoSwitchOptions.childSerializers;
        // When the decoder promises elements in declaration order, all eleven are read straight
        // through with no index lookups.
        boolean sequential = decoder.decodeSequentially();
        // Set to null before the branch because the indexed path passes its current value back
        // into decodeNullableSerializableElement.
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
            enable = decoder.decodeBooleanElement(descriptor2, 0);
            groups = (List) decoder.decodeNullableSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), null);
            preferredFilter = decoder.decodeStringElement(descriptor2, 2);
            failureThreshold = decoder.decodeIntElement(descriptor2, 3);
            expectedDelayMillis = (Integer) decoder.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, null);
            restore = (Boolean) decoder.decodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, null);
            interval = decoder.decodeIntElement(descriptor2, 6);
            url = decoder.decodeStringElement(descriptor2, 7);
            timeout = decoder.decodeIntElement(descriptor2, 8);
            expectedStatus = decoder.decodeStringElement(descriptor2, 9);
            concurrency = decoder.decodeIntElement(descriptor2, 10);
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
                int elementIndex = decoder.decodeElementIndex(descriptor2);
                switch (elementIndex) {
                    case -1:
                        decodeElementIndex = false;
                        break;
                    case 0:
                        enable = decoder.decodeBooleanElement(descriptor2, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        // The current value is handed over as the previous value, for the decoder
                        // to use or ignore.
                        groups = (List) decoder.decodeNullableSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), groups);
                        seenMask |= 2;
                        break;
                    case 2:
                        preferredFilter = decoder.decodeStringElement(descriptor2, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        failureThreshold = decoder.decodeIntElement(descriptor2, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        expectedDelayMillis = (Integer) decoder.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, expectedDelayMillis);
                        seenMask |= 16;
                        break;
                    case 5:
                        restore = (Boolean) decoder.decodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, restore);
                        seenMask |= 32;
                        break;
                    case 6:
                        interval = decoder.decodeIntElement(descriptor2, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        url = decoder.decodeStringElement(descriptor2, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        timeout = decoder.decodeIntElement(descriptor2, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        expectedStatus = decoder.decodeStringElement(descriptor2, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        concurrency = decoder.decodeIntElement(descriptor2, 10);
                        seenMask |= 1024;
                        break;
                    default:
                        // An index outside 0 to 10 is reported through DecodingErrors, and no
                        // object is produced.
                        throw new UnknownFieldException(elementIndex);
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
    public final KSerializer[] childSerializers() {
        LazyHolder[] childSerializers = MihomoAutoSwitchOptions.childSerializers;
        // The order must match the descriptor indices. groups, expected-delay and restore are
        // wrapped as nullable to match the decodeNullableSerializableElement calls in deserialize.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) childSerializers[1].getValue()), StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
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
        Integer expectedDelayMillis = self.expectedDelayMillis;
        int failureThreshold = self.failureThreshold;
        String preferredFilter = self.preferredFilter;
        List groups = self.groups;
        boolean enable = self.enable;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        LazyHolder[] childSerializers = MihomoAutoSwitchOptions.childSerializers;
        // Each element is written when the output asks for all elements, or when its value differs
        // from the default checked here. With enable true, timeout 5 and every other field at its
        // default, only elements 0 and 8 are written when shouldWriteElement returns false.
        if (output.shouldEncodeElementDefault(descriptor2, 0) || enable) {
            output.encodeBooleanElement(descriptor2, 0, enable);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 1) || groups != null) {
            output.encodeNullableSerializableElement(descriptor2, 1, (KSerializer) childSerializers[1].getValue(), groups);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 2) || !EqualityUtil.equal(preferredFilter, "")) {
            output.encodeStringElement(descriptor2, 2, preferredFilter);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || failureThreshold != 0) {
            // The int writer takes the index first and the descriptor last, unlike the other
            // element writers.
            output.encodeIntElement(descriptor2, 3, failureThreshold);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || expectedDelayMillis != null) {
            output.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, expectedDelayMillis);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || restore != null) {
            output.encodeNullableSerializableElement(descriptor2, 5, BooleanSerializer.INSTANCE, restore);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 6) || interval != 0) {
            output.encodeIntElement(descriptor2, 6, interval);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || !EqualityUtil.equal(url, "")) {
            output.encodeStringElement(descriptor2, 7, url);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 8) || timeout != 0) {
            output.encodeIntElement(descriptor2, 8, timeout);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 9) || !EqualityUtil.equal(expectedStatus, "")) {
            output.encodeStringElement(descriptor2, 9, expectedStatus);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 10) || concurrency != 0) {
            output.encodeIntElement(descriptor2, 10, concurrency);
        }
        // Closing the structure after element 10 completes the encoded object.
        output.endStructure(descriptor2);
    }
}
