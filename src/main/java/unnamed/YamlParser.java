package unnamed;

import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/** Reads profile configuration text (YAML) with SnakeYAML. */
public final class YamlParser {
    private YamlParser() {}

    /**
     * The top-level mapping of text: null when text is empty or its document is not a mapping.
     * Malformed YAML throws SnakeYAML's YAMLException. Only plain data types are built.
     */
    @SuppressWarnings("rawtypes")
    public static Map parse(String text) {
        Object document = new Yaml(new SafeConstructor(new LoaderOptions())).load(text);
        return document instanceof Map ? (Map) document : null;
    }
}
