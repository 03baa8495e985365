package unnamed;

/** Version A's string helper: {@link #l} is Kotlin's {@code prefix + value} (a template's concatenation). */
public final class HashUtil {
    private HashUtil() {
    }

    public static String l(Object value, String prefix) {
        return prefix + value;
    }
}
