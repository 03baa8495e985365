/*
 * Writes a string as a double-quoted JSON string literal. Control characters, the double quote and
 * the backslash are replaced using escape tables built once at class load.
 */
package unnamed;

public abstract class JsonEscaper {
    public static final byte[] escapeFlags;
    public static final String[] escapeSequences;

    static {
        // The table size of 93 makes backslash (92) the highest index. Any character at 93 or
        // above, or with a null entry, is copied unchanged.
        String[] strArr = new String[93];
        int i = 0;
        for (int i2 = 0; i2 < 32; i2++) {
            strArr[i2] = "\\u" + hexDigit(i2 >> 12) + hexDigit(i2 >> 8) + hexDigit(i2 >> 4) + hexDigit(i2);
        }
        // These assignments overwrite the hex form with the short escape for tab, backspace,
        // newline, carriage return and form feed.
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapeSequences = strArr;
        // A parallel flag table: 1 for every control character, then replaced by a per-character
        // code for the seven characters that have short escapes.
        byte[] bArr = new byte[93];
        for (; i < 32; i++) {
            bArr[i] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        escapeFlags = bArr;
    }

    public static final void escape(StringBuilder sb, String str) {
        str.getClass();
        sb.append('\"');
        int length = str.length();
        int i = 0;
        // i marks the start of the pending run of plain characters. Each escape first flushes
        // str[i, i2) and then moves i past the escaped character, so plain runs are copied in
        // bulk.
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            String[] strArr = escapeSequences;
            if (charAt < strArr.length && strArr[charAt] != null) {
                sb.append(str, i, i2);
                sb.append(strArr[charAt]);
                i = i2 + 1;
            }
        }
        // i stays 0 only when nothing was escaped, because every escape leaves i at 1 or more. In
        // that case the whole string is appended in one step.
        if (i != 0) {
            sb.append(str, i, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    // Lowercase hex digit for the low four bits of the value.
    public static final char hexDigit(int i) {
        // Adding 48 gives '0' to '9', and adding 87 gives 'a' to 'f'. For example, 11 becomes 98,
        // which is 'b'.
        int digit = i & 0xf;
        if (digit < 10) {
            digit += 48;
        } else {
            digit += 87;
        }
        return (char) digit;
    }
}
