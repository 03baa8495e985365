/*
 * String helpers for indentation. indentBlock runs the text through a PrefixMapper holding four
 * spaces and joins the result. trimIndent removes the smallest leading-whitespace width found on
 * non-blank lines, and trimMargin strips leading whitespace followed by a "|" margin. Both
 * trimIndent and trimMargin split with StringUtils.lines, drop a blank first or last line, and
 * join the kept lines with "\n" into a builder sized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class IndentKt extends StreamUtils {
    public static String indentBlock(String str) {
        ExecutionUtils executionUtils = new ExecutionUtils(5, str);
        PrefixMapper prefixMapper = new PrefixMapper(5, "    ");
        return SequenceJoiner.joinToString(new ReturnsMapping(executionUtils, prefixMapper));
    }

    public static String trimIndent(String str) {
        List lines = StringUtils.lines(str);
        // Blank lines are left out of the minimum, so an empty line does not force the indent to
        // 0.
        ArrayList arrayList = new ArrayList();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringUtils.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionHelpers.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            int i2 = i + 1;
            String str2 = (String) arrayList.get(i);
            // The indent is the index of the first non-whitespace char. If none is found it falls
            // back to the line's length.
            int length = str2.length();
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    i3 = -1;
                    break;
                }
                if (!CharUtils.isWhitespace(str2.charAt(i3))) {
                    break;
                }
                i3++;
            }
            if (i3 == -1) {
                i3 = str2.length();
            }
            arrayList2.add(Integer.valueOf(i3));
            i = i2;
        }
        // Takes the minimum over the indents. If there are no non-blank lines, comparable stays
        // null and the indent becomes 0. Example: lines "  a" and "    b" give indents 2 and 4, so
        // the minimum is 2.
        Iterator it2 = arrayList2.iterator();
        Comparable comparable = null;
        if (it2.hasNext()) {
            comparable = (Comparable) it2.next();
            while (it2.hasNext()) {
                Comparable comparable2 = (Comparable) it2.next();
                if (comparable.compareTo(comparable2) > 0) {
                    comparable = comparable2;
                }
            }
        }
        Integer num = (Integer) comparable;
        int intValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        lines.size();
        int size2 = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = lines.iterator();
        int i4 = 0;
        while (it3.hasNext()) {
            Object next = it3.next();
            int i5 = i4 + 1;
            if (i4 < 0) {
                EnumUtils.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) next;
            // The first and last lines are dropped when blank, and every other line loses intValue
            // leading chars. Example: "\n  a\n    b\n" splits into "", "  a", "    b", "" and
            // yields "a\n  b".
            String endsWith = (((i4 == 0) || (i4 == size2)) && StringUtils.isBlank(str3)) ? null : StringUtils.drop(intValue, str3);
            if (endsWith != null) {
                arrayList3.add(endsWith);
            }
            i4 = i5;
        }
        StringBuilder sb = new StringBuilder(length2);
        IterableJoiner.joinTo(arrayList3, sb, "\n", null, 124);
        return sb.toString();
    }

    public static String trimMargin(String str) {
        String str2;
        // The margin prefix is the constant "|", which is not blank, so the trimming branch is
        // taken.
        if (!StringUtils.isBlank("|")) {
            List lines = StringUtils.lines(str);
            int length = str.length();
            lines.size();
            int size = lines.size() - 1;
            ArrayList arrayList = new ArrayList();
            Iterator it = lines.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    EnumUtils.throwIndexOverflow();
                    throw null;
                }
                String str3 = (String) next;
                // A blank first or last line is dropped.
                String str4 = (((i == 0) || (i == size)) && StringUtils.isBlank(str3)) ? null : str3;
                if (str4 != null) {
                    int length2 = str4.length();
                    int i3 = 0;
                    // Looks for the first non-whitespace char. If it is "|", only the text after
                    // it is kept; otherwise the line stays as it is. Example: "   |  x" becomes "
                    // x", and "  y" stays "  y".
                    while (true) {
                        if (i3 >= length2) {
                            i3 = -1;
                            break;
                        }
                        if (!CharUtils.isWhitespace(str4.charAt(i3))) {
                            break;
                        }
                        i3++;
                    }
                    // A line of only whitespace (i3 == -1) keeps its text.
                    if (i3 == -1 || !str4.startsWith("|", i3)) {
                        str2 = null;
                    } else {
                        str2 = str4.substring("|".length() + i3);
                    }
                    str4 = str2 != null ? str2 : str4;
                }
                if (str4 != null) {
                    arrayList.add(str4);
                }
                i = i2;
            }
            StringBuilder sb = new StringBuilder(length);
            IterableJoiner.joinTo(arrayList, sb, "\n", null, 124);
            return sb.toString();
        }
        Checks.require("marginPrefix must be non-blank string.");
        return null;
    }
}
