/*
 * Converts an Android Bundle to and from a serialization format, using one of two routes chosen by
 * the type of reader or writer. SavedStateReader and SavedStateWriter work on a bundle and key
 * directly: an empty key means the whole bundle, and any other key means a nested bundle stored
 * under it. Every other format gets a map from String keys to typed ConfigValue wrappers, written
 * and read through ValueMapSerializer, so encode and decode must keep the same set of wrappers.
 * Decoding rebuilds the Bundle with bundleOf from Metric key and value pairs.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedStateSerializer implements TypeAdapter {
    /**
     * Shared instance; the adapter's only fields are static, so one object serves every call.
     */
    public static final SavedStateSerializer INSTANCE = new SavedStateSerializer();

    /**
     * Carries the saved-state serial name and no element descriptors; getDescriptor hands out this
     * one static object.
     */
    public static final SavedStateDescriptor descriptor =
            DescriptorFactory.create("androidx.savedstate.SavedState", new TypeDescriptor[0]);

    /**
     * Reads a Bundle back, choosing the direct bundle route or the typed-map route by the reader's
     * class.
     */
    @Override
    public final Object decode(Reader decoder) {
        Object result;

        if (decoder instanceof SavedStateReader) {
            SavedStateReader saveStateReader = (SavedStateReader) decoder;
            // With an empty key, the reader's bundle itself is the value, with no lookup.
            if (EqualityUtil.areEqual(saveStateReader.key, "")) {
                result = saveStateReader.bundle;
            } else {
                Bundle in = saveStateReader.bundle;
                // With any other key, requireSavedState looks up the saved state stored under that
                // key in the reader's bundle.
                result = SavedStateAccess.requireSavedState(saveStateReader.key, in);
            }
        } else {
            // Any other reader must supply the map that encode writes through ValueMapSerializer;
            // the casts to Map, String and ConfigValue fail if it does not.
            Map in = (Map) decoder.decodeValue(ValueMapSerializer.INSTANCE);
            int size = in.size();
            // Sized to the incoming map, since every entry is carried over one to one.
            EntryMapBuilder builder = new EntryMapBuilder(size);

            // Unwraps every typed value back to its plain form.
            for (Map.Entry entry : (Set<Map.Entry>) in.entrySet()) {
                String key = (String) entry.getKey();
                ConfigValue mapValue = (ConfigValue) entry.getValue();
                Object newVal;

                // Each wrapper class maps to its own raw value. For example, key count with
                // IntValue 3 becomes count to 3, and a StringArrayValue yields the array it holds.
                if (mapValue instanceof BooleanValue) {
                    newVal = ((BooleanValue) mapValue).value;
                } else if (mapValue instanceof CharValue) {
                    newVal = ((CharValue) mapValue).value;
                } else if (mapValue instanceof DoubleValue) {
                    newVal = ((DoubleValue) mapValue).value;
                } else if (mapValue instanceof FloatValue) {
                    newVal = ((FloatValue) mapValue).value;
                } else if (mapValue instanceof IntValue) {
                    newVal = ((IntValue) mapValue).value;
                } else if (mapValue instanceof LongValue) {
                    newVal = ((LongValue) mapValue).value;
                } else if (EqualityUtil.areEqual(mapValue, NullValue.INSTANCE)) {
                    newVal = null;
                } else if (mapValue instanceof StringValue) {
                    newVal = ((StringValue) mapValue).value;
                } else if (mapValue instanceof CharSequenceValue) {
                    newVal = ((CharSequenceValue) mapValue).value;
                } else if (mapValue instanceof BooleanArrayValue) {
                    newVal = ((BooleanArrayValue) mapValue).value;
                } else if (mapValue instanceof CharArrayValue) {
                    newVal = ((CharArrayValue) mapValue).value;
                } else if (mapValue instanceof DoubleArrayValue) {
                    newVal = ((DoubleArrayValue) mapValue).value;
                } else if (mapValue instanceof FloatArrayValue) {
                    newVal = ((FloatArrayValue) mapValue).value;
                } else if (mapValue instanceof IntArrayValue) {
                    newVal = ((IntArrayValue) mapValue).value;
                } else if (mapValue instanceof LongArrayValue) {
                    newVal = ((LongArrayValue) mapValue).value;
                } else if (mapValue instanceof StringArrayValue) {
                    newVal = ((StringArrayValue) mapValue).value;
                } else if (mapValue instanceof CharSequenceArrayValue) {
                    newVal = ((CharSequenceArrayValue) mapValue).value;
                } else if (mapValue instanceof BundleArrayValue) {
                    newVal = ((BundleArrayValue) mapValue).value;
                } else if (mapValue instanceof IntListValue) {
                    newVal = ((IntListValue) mapValue).value;
                } else if (mapValue instanceof StringListValue) {
                    newVal = ((StringListValue) mapValue).value;
                } else if (mapValue instanceof CharSequenceListValue) {
                    newVal = ((CharSequenceListValue) mapValue).value;
                } else if (mapValue instanceof BundleListValue) {
                    newVal = ((BundleListValue) mapValue).value;
                } else if (mapValue instanceof BundleValue) {
                    newVal = ((BundleValue) mapValue).value;
                } else {
                    // A wrapper with no branch here goes to noWhenBranchMatched; if that call
                    // returns, decode ends with null and no Bundle is built.
                    ContinuationErrors.noWhenBranchMatched();
                    return null;
                }

                builder.put(key, newVal);
            }

            EntryMapBuilder builtMap = builder.build();
            Metric[] metricArr;
            // An empty map skips the list and passes a zero-length Metric array, which yields an
            // empty Bundle.
            if (builtMap.isEmpty()) {
                metricArr = new Metric[0];
            } else {
                // Each entry becomes a Metric of key and value, in the builder's iteration order.
                ArrayList list = new ArrayList<>(builtMap.length);
                Iterator it = builtMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    String key = (String) entry.getKey();
                    Object entryValue = entry.getValue();
                    list.add(new Metric(key, entryValue));
                }
                metricArr = (Metric[]) list.toArray(new Metric[0]);
            }

            // bundleOf receives a copy of the pair array. For example, pairs count to 3 and tag to
            // null go in as a two-element array.
            result = InstallPlanner.bundleOf(Arrays.copyOf(metricArr, metricArr.length));
        }

        return result;
    }

    /**
     * Writes a Bundle, mirroring decode: the direct bundle route for SavedStateWriter, and the
     * typed-map route for every other writer.
     */
    @Override
    public final void encode(Writer encoder, Object value) {
        // The value must be a Bundle; anything else fails this cast before anything is written.
        Bundle source = (Bundle) value;

        if (encoder instanceof SavedStateWriter) {
            SavedStateWriter writer = (SavedStateWriter) encoder;
            // With an empty key, putAll merges the source's entries into the writer's bundle and
            // replaces values under equal keys. With any other key, the source is stored whole as
            // one nested bundle under writer.key.
            if (EqualityUtil.areEqual(writer.key, "")) {
                Bundle target = writer.bundle;
                target.putAll(source);
            } else {
                Bundle targetBundle = writer.bundle;
                String targetKey = writer.key;
                targetBundle.putBundle(targetKey, source);
            }
        } else {
            // For other writers, the Bundle's entries are read through toEntryMap, and each value
            // is given a typed wrapper.
            EntryMapBuilder map = SavedStateAccess.toEntryMap(source);
            EntryMapBuilder builder = new EntryMapBuilder(map.length);
            Iterator it = map.entrySet().iterator();

            // Wraps every plain value into its typed form.
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                Object convVal = entry.getValue();
                Object valNew;

                if (convVal == null) {
                    valNew = NullValue.INSTANCE;
                } else if (convVal instanceof Boolean) {
                    boolean converted = ((Boolean) convVal).booleanValue();
                    valNew = new BooleanValue(converted);
                } else if (convVal instanceof Character) {
                    char converted = ((Character) convVal).charValue();
                    valNew = new CharValue(converted);
                } else if (convVal instanceof Double) {
                    double converted = ((Number) convVal).doubleValue();
                    valNew = new DoubleValue(converted);
                } else if (convVal instanceof Float) {
                    float converted = ((Number) convVal).floatValue();
                    valNew = new FloatValue(converted);
                } else if (convVal instanceof Integer) {
                    int converted = ((Number) convVal).intValue();
                    valNew = new IntValue(converted);
                } else if (convVal instanceof Long) {
                    long converted = ((Number) convVal).longValue();
                    valNew = new LongValue(converted);
                } else if (convVal instanceof String) {
                    String converted = (String) convVal;
                    valNew = new StringValue(converted);
                } else if (convVal instanceof CharSequence) {
                    String converted = convVal.toString();
                    valNew = new CharSequenceValue(converted);
                } else if (convVal instanceof boolean[]) {
                    boolean[] original = (boolean[]) convVal;
                    valNew = new BooleanArrayValue(original);
                } else if (convVal instanceof char[]) {
                    char[] original = (char[]) convVal;
                    valNew = new CharArrayValue(original);
                } else if (convVal instanceof double[]) {
                    double[] original = (double[]) convVal;
                    valNew = new DoubleArrayValue(original);
                } else if (convVal instanceof float[]) {
                    float[] original = (float[]) convVal;
                    valNew = new FloatArrayValue(original);
                } else if (convVal instanceof int[]) {
                    int[] original = (int[]) convVal;
                    valNew = new IntArrayValue(original);
                } else if (convVal instanceof long[]) {
                    long[] base = (long[]) convVal;
                    valNew = new LongArrayValue(base);
                } else if (convVal instanceof Object[]) {
                    Object[] arrayVal = (Object[]) convVal;
                    int length = arrayVal.length;
                    // A zero-length array, whatever its element type, is stored as an empty
                    // StringArrayValue and decodes as an empty String[].
                    if (length == 0) {
                        String[] emptyArray = new String[0];
                        valNew = new StringArrayValue(emptyArray);
                    } else {
                        // The first element decides the array's kind.
                        Object candidate = SetFactory.first(arrayVal);
                        if (candidate instanceof Integer) {
                            int[] intArray = new int[arrayVal.length];
                            for (int j = 0; j < arrayVal.length; j++) {
                                intArray[j] = ((Number) arrayVal[j]).intValue();
                            }
                            valNew = new IntArrayValue(intArray);
                        } else if (candidate instanceof String) {
                            String[] stringArray = (String[]) arrayVal;
                            valNew = new StringArrayValue(stringArray);
                        } else if (candidate instanceof CharSequence) {
                            int arrayLength = arrayVal.length;
                            List list = new ArrayList(arrayLength);
                            int i = 0;
                            while (i < arrayLength) {
                                Object union = arrayVal[i];
                                list.add(String.valueOf(union));
                                ++i;
                            }
                            valNew = new CharSequenceArrayValue((String[]) list.toArray(new String[0]));
                        } else {
                            // Any other first element, such as a Parcelable that is not a Bundle,
                            // is rejected with its class; the return leaves encode without writing
                            // anything.
                            if (!(candidate instanceof Bundle)) {
                                Diagnostics.throwIllegalArgument("Unsupported Array type: ", ClassRefs.get(candidate.getClass()));
                                return;
                            }
                            valNew = new BundleArrayValue(Arrays.copyOf(arrayVal, arrayVal.length, Bundle[].class));
                        }
                    }
                } else if (convVal instanceof List) {
                    List localValue = (List) convVal;
                    // An empty list is always stored as an empty StringListValue, so its original
                    // element type is not kept.
                    if (localValue.isEmpty()) {
                        List emptyList = EmptyList.INSTANCE;
                        valNew = new StringListValue(emptyList);
                    } else {
                        // The first element decides the list's kind.
                        Object inside = CollectionUtils.first(localValue);
                        // Only the first element is inspected; Integer and String lists are
                        // wrapped as they are, without checking the other elements.
                        if (inside instanceof Integer) {
                            valNew = new IntListValue(localValue);
                        } else if (inside instanceof String) {
                            valNew = new StringListValue(localValue);
                        } else if (inside instanceof CharSequence) {
                            int itersCount = CollectionSizes.sizeOrDefault(localValue, 10);
                            List targetList = new ArrayList(itersCount);
                            Iterator zeta = localValue.iterator();

                            while (zeta.hasNext()) {
                                Object iterated = zeta.next();
                                // Every element is cast to CharSequence, so a later element of
                                // another type throws ClassCastException here.
                                CharSequence tempSequence = (CharSequence) iterated;
                                targetList.add(tempSequence.toString());
                            }

                            valNew = new CharSequenceListValue(targetList);
                        } else {
                            if (!(inside instanceof Bundle)) {
                                // Unsupported first element types are reported with their class,
                                // and encoding stops before encodeValue.
                                Diagnostics.throwIllegalArgument("Unsupported List type: ", ClassRefs.get(inside.getClass()));
                                return;
                            }
                            valNew = new BundleListValue(localValue);
                        }
                    }
                } else if (convVal instanceof Bundle) {
                    Bundle targetBundle = (Bundle) convVal;
                    valNew = new BundleValue(targetBundle);
                } else {
                    // Any other value type, for example a Serializable or a Parcelable that is not
                    // a Bundle, is rejected the same way.
                    Diagnostics.throwIllegalArgument("Unsupported type in SavedState: ", ClassRefs.get(convVal.getClass()));
                    return;
                }

                builder.put(key, valNew);
            }

            EntryMapBuilder builtMap = builder.build();
            // Writes the finished map with ValueMapSerializer, the same serializer decode uses to
            // read it back.
            encoder.encodeValue(ValueMapSerializer.INSTANCE, builtMap);
        }
    }

    /**
     * Returns the static descriptor shared by all calls.
     */
    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
