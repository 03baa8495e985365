package unnamed;

import kotlin.text.StringsKt;

/** kotlin's text functions (StringsKt) under the short name the decompiled code uses. */
public final class x94 {
    private x94() {
    }

    /** {@code isBlank()}: true when {@code text} is empty or only whitespace. */
    public static boolean s0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * {@code substringBefore(delimiter)}: text up to the first delimiter, or the whole text when
     * it has none.
     */
    public static String J0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
