/*
 * Character and word tables plus scanning helpers for tokenizing JavaScript-like, JSON and YAML
 * text. The sets hold punctuators, structural characters, literal words, characters that may
 * appear in or start a number, and reserved words. The two scanners find the end of template
 * literals and quoted strings, skipping backslash-escaped characters.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;
import java.util.Set;

public abstract class JsTokens {
    public static final Set JS_PUNCTUATORS = ArrayUtils.asSet(new Character[]{'{', '}', '[', ']', '(', ')', ':', ',', '.', ';', '+', '-', '*', '/', '%', '=', '!', '<', '>', '?', '&', '|', '~', '^'});
    public static final Set JSON_STRUCTURAL = ArrayUtils.asSet(new Character[]{'[', ']', '{', '}', ',', ':', '&', '*', '!', '|', '>', '-', '?'});
    public static final Set LITERALS = ArrayUtils.asSet(new String[]{"true", "false", "null", "undefined", "NaN", "Infinity"});
    /**
     * The sets cover decimal and hex digits, sign, dot, underscore, exponent letters and the x, b
     * and o radix markers, so they allow a superset of valid number text.
     */
    public static final Set NUMBER_CHARS = CollectionsKt.union(CollectionsKt.union(CollectionsKt.union(ArrayUtils.asSet(new Character[]{'-', '+', '.', '_', 'e', 'E', 'x', 'X', 'b', 'B', 'o', 'O'}), new CharRange('0', '9')), new CharRange('a', 'f')), new CharRange('A', 'F'));
    public static final Set NUMBER_START_CHARS = CollectionsKt.union(CollectionsKt.union(CollectionsKt.union(ArrayUtils.asSet(new Character[]{'+', '-', '.', '_', 'e', 'E', 'x', 'X', 'o', 'O'}), new CharRange('0', '9')), new CharRange('a', 'f')), new CharRange('A', 'F'));
    public static final Set RESERVED_WORDS = ArrayUtils.asSet(new String[]{"async", "await", "break", "case", "catch", "class", "const", "continue", "debugger", "default", "delete", "do", "else", "export", "extends", "finally", "for", "from", "function", "get", "if", "import", "in", "instanceof", "let", "new", "of", "return", "set", "static", "super", "switch", "this", "throw", "try", "typeof", "var", "void", "while", "with", "yield"});
    public static final Set YAML_LITERALS = ArrayUtils.asSet(new String[]{"true", "false", "null", "yes", "no", "on", "off", "~"});

    /**
     * Scans from i inclusive and returns the index of the first unescaped backtick, or -1 if none
     * is found; for example, in a\`b` starting at 0 the escaped backtick at 2 is skipped and 4 is
     * returned.
     */
    public static final int findTemplateEnd(int i, String str) {
        int i2 = i;
        boolean z = false;
        while (i2 < str.length()) {
            char c = str.charAt(i2);
            // A character after a backslash is consumed without checks, and the flag then clears.
            if (z) {
                z = false;
            } else {
                if (c == '\\') {
                    z = true;
                }
                if (c == '`') {
                    return i2;
                }
            }
            i2++;
        }
        return -1;
    }

    /**
     * Starts just after the opening quote at i and returns the index past the matching unescaped
     * quote c; for example, 'ab' with i = 0 returns 4. Unterminated text returns str.length().
     */
    public static final int findQuoteEnd(String str, int i, char c) {
        int i2 = i + 1;
        int i3 = i2;
        boolean z = false;
        while (i3 < str.length()) {
            char c2 = str.charAt(i3);
            if (z) {
                z = false;
            } else {
                if (c2 == '\\') {
                    z = true;
                }
                if (c2 == c) {
                    return i3 + 1;
                }
            }
            i3++;
        }
        return str.length();
    }
}
