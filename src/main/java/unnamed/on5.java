package unnamed;

import kotlin.text.StringsKt;

/** Version B's names for kotlin's string functions. */
public final class on5 {
    private on5() {
    }

    /** {@code text.indexOf(ch, start)}; -1 when absent. */
    public static int Z(String text, char ch, int start, int defaults) {
        return text.indexOf(ch, (defaults & 2) != 0 ? 0 : start);
    }

    /** {@code text.padStart(length, '0')}. */
    public static String i0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** {@code text.isBlank()}. */
    public static boolean c0(String text) {
        return StringsKt.isBlank(text);
    }
}
