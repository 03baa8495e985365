package unnamed;

/**
 * Writes string values into the YAML configuration files the app generates (the Hev TUN
 * configuration): each value becomes a single-quoted scalar, so that colons, '#', leading spaces or
 * the like in a path, address or password are taken literally.
 */
public final class YamlScalars {
    private YamlScalars() {
    }

    /** value as a YAML single-quoted scalar: wrapped in ' and each ' inside doubled. */
    public static String quoted(String value) {
        return "'" + value.replace("'", "''") + "'";
    }
}
