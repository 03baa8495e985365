package unnamed;

/** kotlin.text's trimIndent under the name UiUtils calls it by. */
public final class TextIndent {
    private TextIndent() {
    }

    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
