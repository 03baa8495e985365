package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text's startsWith under the name the decompiled code uses. */
public final class StringPrefix {
    private StringPrefix() {}

    /** Whether text starts with prefix, ignoring case when ignoreCase is set. */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
