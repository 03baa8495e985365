package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's String.padEnd as the decompiled code calls it, with the length (3, the shortest prefix
 * File.createTempFile takes) folded in.
 */
public final class TextPadding {
    private TextPadding() {
    }

    /** text, followed by padding characters up to three characters. */
    public static String padEnd(String text, char padding) {
        return StringsKt.padEnd(text, 3, padding);
    }
}
