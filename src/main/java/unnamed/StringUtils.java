package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin text helpers under short names.
 */
public final class StringUtils {
    private StringUtils() {}

    /** Kotlin's trim: drops leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** Kotlin's isBlank: true when text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
