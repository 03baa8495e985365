/*
 * Converts one map entry into a key node and a value node using the base converter's options.
 */
package unnamed;

import java.util.Map;

public final class MapEntryConverter extends AbstractConverter {
    public MapEntryConverter(ConverterOptions pre) {
        super(pre);
    }

    @Override
    public final ConvertedEntry convertEntry(Map.Entry jsonElement) {
        DecodeInput node;
        // String keys become plain UTF-8 string nodes directly, while any other key goes through
        // convert in the same way as values.
        if (jsonElement.getKey() instanceof String) {
            node = new EncodedString(Encodings.UTF8, String.valueOf(jsonElement.getKey()), ScalarStyle.PLAIN);
        } else {
            node = convert(jsonElement.getKey());
        }
        return new ConvertedEntry(node, convert(jsonElement.getValue()));
    }
}
