/*
 * Converts TrafficLedger objects to and from kotlinx.serialization formats as a structure of three
 * optional elements: an int version, a nullable Baseline and a map of days. deserialize records in
 * a bitmask which elements it actually read and passes that mask, with the values, to the
 * TrafficLedger constructor. serialize leaves out a version of 1, a null baseline or an empty map
 * unless the format asks for defaults. childSerializers lists the element serializers in the
 * descriptor's index order.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TrafficLedgerSerializer implements GeneratedSerializer {
	public static final TrafficLedgerSerializer INSTANCE = new TrafficLedgerSerializer();

	private static final SerialDescriptor descriptor;
	static {
		// Elements are added in index order 0, 1, 2, and each is marked optional, so input may
		// omit any of them.
		PluginGeneratedSerialDescriptor descriptor0 = new PluginGeneratedSerialDescriptor("features.monitoring.traffic.TrafficLedger", INSTANCE, 3);
		descriptor0.addElement("version", true);
		descriptor0.addElement("baseline", true);
		descriptor0.addElement("days", true);
		descriptor = descriptor0;
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer<?>[] childSerializers() {
		Lazy[] $childSerializers = TrafficLedger.$childSerializers;
		// The days serializer comes from TrafficLedger's lazy array at index 2 and is looked up on
		// each call.
		return new KSerializer<?>[] {IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(BaselineSerializer.INSTANCE), (KSerializer<?>)$childSerializers[2].getValue()};
	}

	@Override
	public final TrafficLedger deserialize(Decoder decoder) {
		SerialDescriptor desc = getDescriptor();
		CompositeDecoder input = decoder.beginStructure(desc);
		Lazy[] $childSerializers = TrafficLedger.$childSerializers;

		int seen;
		int version;
		Baseline baseline;
		Map days;

		// Formats that decode sequentially deliver all three elements in order, so every bit of
		// the mask is set: 1 | 2 | 4 = 7.
		if (input.decodeSequentially()) {
			version = input.decodeIntElement(desc, 0);
			baseline = (Baseline) input.decodeNullableSerializableElement(desc, 1, BaselineSerializer.INSTANCE, null);
			days = (Map)input.decodeSerializableElement(desc, 2, (KSerializer)$childSerializers[2].getValue(), null);
			seen = 7;
		} else {
			boolean more = true;
			version = 0;
			baseline = null;
			days = null;
			seen = 0;

			while (more) {
				// Elements may arrive in any order. -1 (CompositeDecoder.DECODE_DONE) ends the
				// structure, and an index outside 0 to 2 raises UnknownFieldException.
				int index = input.decodeElementIndex(desc);
				switch (index) {
					case -1:
						more = false;
						break;
					case 0:
						version = input.decodeIntElement(desc, 0);
						// Each bit matches an element index: 1 for version, 2 for baseline, 4 for
						// days. Example: input holding only days yields seen 4, version 0 and
						// baseline null.
						seen |= 1;
						break;
					case 1:
						baseline = (Baseline) input.decodeNullableSerializableElement(desc, 1, BaselineSerializer.INSTANCE, baseline);
						seen |= 2;
						break;
					case 2:
						days = (Map)input.decodeSerializableElement(desc, 2, (KSerializer)$childSerializers[2].getValue(), days);
						seen |= 4;
						break;
					default:
						throw new UnknownFieldException(index);
				}
			}
		}

		// endStructure runs on both decoding paths before the object is built.
		input.endStructure(desc);
		return new TrafficLedger(seen, version, baseline, days);
	}

	@Override
	public final void serialize(Encoder encoder, Object value) {
		TrafficLedger ledger = (TrafficLedger) value;
		SerialDescriptor desc = getDescriptor();
		CompositeEncoder output = encoder.beginStructure(desc);
		Lazy[] $childSerializers = TrafficLedger.$childSerializers;

		// Example: a ledger with version 1, a null baseline and an empty days map writes an empty
		// structure when the format does not encode defaults.
		if ((output.shouldEncodeElementDefault(desc, 0) || ledger.version != 1)) {
			output.encodeIntElement(desc, 0, ledger.version);
		}

		if ((output.shouldEncodeElementDefault(desc, 1) || ledger.baseline != null)) {
			output.encodeNullableSerializableElement(desc, 1, BaselineSerializer.INSTANCE, ledger.baseline);
		}

		if ((output.shouldEncodeElementDefault(desc, 2) || !ledger.days.equals(MapsKt.emptyMap()))) {
			output.encodeSerializableElement(desc, 2, (KSerializer)$childSerializers[2].getValue(), ledger.days);
		}

		output.endStructure(desc);
	}
}
