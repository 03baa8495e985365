package unnamed;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The decoded parameters of a URL query, each key with all its values in the order they appear.
 */
public final class QueryParameters implements MultiValueMap {
    private final Map<String, List<String>> values;

    private QueryParameters(Map<String, List<String>> values) {
        this.values = values;
    }

    /**
     * Splits a raw query at '&' and each part at its first '='; a part without '=' is a key with
     * the value "". Keys and values are percent-decoded as UTF-8 with '+' as a space; a bad
     * escape throws IllegalArgumentException.
     */
    public static QueryParameters parse(String rawQuery) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String part : rawQuery.split("&", -1)) {
                if (part.isEmpty()) {
                    continue;
                }
                int eq = part.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
                values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            entry.setValue(Collections.unmodifiableList(entry.getValue()));
        }
        return new QueryParameters(Collections.unmodifiableMap(values));
    }

    @Override
    public boolean isEmpty() {
        return values.isEmpty();
    }

    /** True when some key appears more than once. */
    @Override
    public boolean isMultiValued() {
        for (List<String> list : values.values()) {
            if (list.size() > 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Set entries() {
        return values.entrySet();
    }

    @Override
    public List valuesFor(String key) {
        return values.get(key);
    }
}
