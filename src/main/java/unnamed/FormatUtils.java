package unnamed;

/**
 * Steps of generated toString methods, a number read within a range (parseIntInRange) and a list's
 * entries without repeats (distinctEntries).
 */
public final class FormatUtils {
    private FormatUtils() {}

    /** Starts the text with a prefix, then a value, a label, a value and a label. */
    public static StringBuilder startFields(String prefix, String first, String firstLabel, String second, String secondLabel) {
        return new StringBuilder(prefix).append(first).append(firstLabel).append(second).append(secondLabel);
    }

    /** Appends a value, a label, a value and the closing text, and returns the whole string. */
    public static String finishFields(StringBuilder builder, String first, String label, String second, String suffix) {
        return builder.append(first).append(label).append(second).append(suffix).toString();
    }

    /** Appends a value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends a value, a label, a value and a label. */
    public static void appendFieldPair(StringBuilder builder, String first, String label, String second, String nextLabel) {
        builder.append(first).append(label).append(second).append(nextLabel);
    }

    /** text (trimmed) as a number when it is one within range, else null. */
    public static Integer parseIntInRange(String text, kotlin.ranges.IntRange range) {
        Integer value = kotlin.text.StringsKt.toIntOrNull(text.trim());
        return value != null && range.contains(value) ? value : null;
    }

    /** entries without repeats, each where it first appears. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static java.util.List distinctEntries(Iterable entries) {
        return kotlin.collections.CollectionsKt.distinct(entries);
    }

    /** A vector path starting at (x, y) ({@link PathBuilder#start}). */
    public static PathBuilder startPath(float x, float y) {
        return PathBuilder.start(x, y);
    }

    /** The layout node being emitted takes keyHash (Updater's compositeKeyHash step): set, then the update is done. */
    public static void updateCompositeKeyHash(int keyHash, androidx.compose.runtime.Composer composer, NodeSetter setter, androidx.compose.runtime.Composer composer2) {
        ComposeHelpers.updateNode(composer, setter, keyHash);
        ComposeHelpers.markNodeUpdated(composer);
    }
}
