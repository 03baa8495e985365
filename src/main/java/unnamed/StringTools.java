package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text helpers under the name the decompiled code uses. */
public final class StringTools {
    private StringTools() {}

    /**
     * kotlin's CharSequence.lastIndexOf(needle) in its compiled form with defaults: the index of
     * needle's last occurrence in text, or -1. Bit 2 of defaults stands for an omitted start index
     * (the end of text), bit 4 for an omitted ignoreCase (false); this form is only called with
     * both omitted.
     */
    public static int lastIndexOf(int defaults, String text, String needle) {
        if ((defaults & 6) != 6) {
            throw new IllegalArgumentException("lastIndexOf defaults " + defaults);
        }
        return StringsKt.lastIndexOf(text, needle, StringsKt.getLastIndex(text), false);
    }

    /** kotlin's CharSequence.isBlank(): empty or only whitespace. */
    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }
}
