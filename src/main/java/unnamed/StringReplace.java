package unnamed;

/** kotlin.text's replace(old, new) under the name UiUtils calls it by. */
public final class StringReplace {
    private StringReplace() {
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
