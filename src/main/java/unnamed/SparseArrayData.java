/*
 * Serializable pair of parallel key and value lists; decoding requires both lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate
@SerialModel
public final class SparseArrayData<T> {
    public static final SparseArrayDataCompanion Companion = new SparseArrayDataCompanion();

    /**
     * Slot 0 holds a lazily created serializer for keys; slot 1 is null.
     */
    public static final LazyHolder[] serializers;
    public static final TypeDescriptor descriptor;
    public final List keys;
    public final List values;

    /**
     * seen is a bitmask of decoded fields, and bit 0 (keys) and bit 1 (values) must both be set.
     * For example, seen 1 gives 1 & 3 = 1, not 3, and is rejected.
     */
    public SparseArrayData(int seen, List keys, List values) {
        if (3 != (seen & 3)) {
            AppUtils.throwMissingFields(seen, 3, descriptor);
            // Reached only if throwMissingFields returns; throwing null raises
            // NullPointerException.
            throw null;
        } else {
            this.keys = keys;
            this.values = values;
        }
    }

    public SparseArrayData(ArrayList keys, ArrayList values) {
        this.keys = keys;
        this.values = values;
    }

    static {
        SparseSerializerLambda keySerializer = new SparseSerializerLambda((byte) 27);
        serializers = new LazyHolder[]{LazyValues.lazy(LazyThreadSafety.PUBLICATION, keySerializer), null};
        TypeDescriptor surrogate = new TypeDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate", null, 2);
        surrogate.addElement("keys", false);
        surrogate.addElement("values", false);
        descriptor = surrogate;
    }
}
