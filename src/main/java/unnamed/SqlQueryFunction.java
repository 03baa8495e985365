/*
 * Bundles many small one-argument callbacks into one class: kind picks the behavior, and text is
 * the single captured string. h casts its argument to the type that kind expects, so passing the
 * wrong type fails with ClassCastException. Most kinds apply text to a z75 receiver through
 * SinkHelpers and return the unit value a96.a. Kinds 11 to 13 run a query on a Database with text
 * bound as the only parameter. Several string kinds return either null or text depending on a
 * check of the input, and kind 23 writes text to an OutputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

public final class SqlQueryFunction implements dx1 {
    /**
     * Set once by the constructor; values 0 to 28 have their own case, and any other value falls
     * to the default case.
     */
    public final byte kind;
    public final String text;

    public SqlQueryFunction(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object h(Object obj) {
        byte kind = this.kind;
        a96 unit = a96.a;
        String text = this.text;
        switch (kind) {
            // Kind 0 goes straight to h with no explicit null check of the receiver, unlike kinds
            // 1 to 4, which are identical calls to e.
            case 0:
                SinkHelpers.h((z75) obj, text);
                return unit;
            case 1: {
                z75 receiver = (z75) obj;
                receiver.getClass();
                SinkHelpers.e(receiver, text);
                return unit;
            }
            case 2: {
                z75 receiver = (z75) obj;
                receiver.getClass();
                SinkHelpers.e(receiver, text);
                return unit;
            }
            case 3: {
                z75 receiver = (z75) obj;
                receiver.getClass();
                SinkHelpers.e(receiver, text);
                return unit;
            }
            case 4: {
                z75 receiver = (z75) obj;
                receiver.getClass();
                SinkHelpers.e(receiver, text);
                return unit;
            }
            case 5: {
                z75 receiver = (z75) obj;
                ef2[] properties = SinkHelpers.a;
                y75 key = Keys.k;
                ef2 property = SinkHelpers.a[5];
                wp2 keyValue = new wp2();
                key.getClass();
                // The Keys.k entry is written with a fresh wp2 before h runs.
                receiver.a(key, keyValue);
                SinkHelpers.h(receiver, text);
                return unit;
            }
            case 6:
                SinkHelpers.e((z75) obj, text);
                return unit;
            case 7: {
                z75 receiver = (z75) obj;
                SinkHelpers.h(receiver, text);
                y75 key = Keys.u;
                ef2 property = SinkHelpers.a[13];
                Float zero = 0.0f;
                // Kind 7 writes 0.0f under Keys.u after h, the reverse order of kind 5.
                key.getClass();
                receiver.a(key, zero);
                return unit;
            }
            case 8: {
                z75 receiver = (z75) obj;
                receiver.getClass();
                SinkHelpers.e(receiver, text);
                return unit;
            }
            case 9: {
                z75 receiver = (z75) obj;
                receiver.getClass();
                SinkHelpers.e(receiver, text);
                return unit;
            }
            case 10: {
                z75 receiver = (z75) obj;
                receiver.getClass();
                SinkHelpers.e(receiver, text);
                return unit;
            }
            case 11: {
                Database database = (Database) obj;
                database.getClass();
                // Statement parameters are 1-based, so index 1 binds text to the only '?'. Each
                // row's first column (index 0) is collected, and the finally block closes the
                // statement even when binding or stepping throws.
                hq5 statement = database.a("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                ArrayList list;
                try {
                    statement.a(1, text);
                    list = new ArrayList();
                    while (statement.k()) {
                        list.add(statement.c(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 12: {
                Database database = (Database) obj;
                database.getClass();
                hq5 statement = database.a("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                boolean result = false;
                try {
                    statement.a(1, text);
                    // The COUNT(*)>0 comparison comes back as an integer, so any non-zero value
                    // means true; if no row is returned the result stays false.
                    if (statement.k() && ((int) statement.getLong(0)) != 0) {
                        result = true;
                    }
                } finally {
                    statement.close();
                }
                return Boolean.valueOf(result);
            }
            case 13: {
                Database database = (Database) obj;
                database.getClass();
                // True when none of the prerequisites of work spec text point at a workspec whose
                // state is other than 2. This also holds when the work spec has no dependency rows
                // at all.
                hq5 statement = database.a("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                boolean result = false;
                try {
                    statement.a(1, text);
                    if (statement.k() && ((int) statement.getLong(0)) != 0) {
                        result = true;
                    }
                } finally {
                    statement.close();
                }
                return Boolean.valueOf(result);
            }
            case 14: {
                String value = (String) obj;
                value.getClass();
                return StringMatcher.d(value, text);
            }
            case 15: {
                String value = (String) obj;
                value.getClass();
                return StringMatcher.d(value, text);
            }
            case 16: {
                String value = (String) obj;
                value.getClass();
                return StringMatcher.d(value, text);
            }
            case 17: {
                String value = (String) obj;
                value.getClass();
                return StringMatcher.d(value, text);
            }
            case 18: {
                String value = (String) obj;
                value.getClass();
                return StringMatcher.c(value, text);
            }
            case 19: {
                String value = (String) obj;
                value.getClass();
                // Returns text when ys3.a(value) is false, and null when it is true.
                return !ys3.a(value) ? text : null;
            }
            case 20: {
                String value = (String) obj;
                value.getClass();
                return StringMatcher.c(value, text);
            }
            case 21: {
                String value = (String) obj;
                value.getClass();
                return StringMatcher.c(value, text);
            }
            case 22: {
                String value = (String) obj;
                value.getClass();
                text.getClass();
                // The value needs a ':' that is neither its first nor its last character; for
                // example "x:" and ":x" both return text at once.
                int colonIndex = StringSplitter.Z(value, ':', 0, 6);
                if (colonIndex > 0 && colonIndex != value.length() - 1) {
                    String head = StringSplitter.C0(value.substring(0, colonIndex)).toString();
                    // The part after the colon is split on commas, and each piece is trimmed
                    // through C0 and then passed to D0 with '[' and ']'.
                    Iterable parts = StringSplitter.r0(value.substring(colonIndex + 1), new String[]{","}, 0, 6);
                    ArrayList items = new ArrayList(lh0.x0(parts, 10));
                    for (String part : (Iterable<String>) parts) {
                        items.add(StringSplitter.D0(StringSplitter.C0(part).toString(), '[', ']'));
                    }
                    // Null comes back only when the head passes StringMatcher.e and every item is
                    // non-empty and accepted by ys3.b; any other outcome returns text.
                    if (StringMatcher.e(head) && !items.isEmpty()) {
                        if (!items.isEmpty()) {
                            int size = items.size();
                            for (int index = 0; index < size; index++) {
                                String item = (String) items.get(index);
                                if (item.length() == 0 || !ys3.b(item)) {
                                    return text;
                                }
                            }
                        }
                        return null;
                    }
                }
                return text;
            }
            case 23: {
                OutputStream stream = (OutputStream) obj;
                stream.getClass();
                // The text is encoded with the charset bf0.b. An IOException from write is
                // rethrown unchanged through sneakyThrow rather than wrapped.
                byte[] bytes = text.getBytes(bf0.b);
                bytes.getClass();
                try {
                    stream.write(bytes);
                } catch (IOException e) {
                    throw SqlQueryFunction.<RuntimeException>sneakyThrow(e);
                }
                return unit;
            }
            case 24: {
                z75 receiver = (z75) obj;
                SinkHelpers.e(receiver, text);
                SinkHelpers.j(receiver, 5);
                return unit;
            }
            case 25: {
                String value = (String) obj;
                value.getClass();
                // The 1-to-15 length limit is checked on the raw value, before S and R may shorten
                // it. A value that is empty after that step returns text.
                if (value.length() != 0 && value.length() <= 15) {
                    if (StringSplitter.S(value, '+')) {
                        value = StringSplitter.R(1, value);
                    }
                    if (value.length() > 0) {
                        for (int index = 0; index < value.length(); index++) {
                            char ch = value.charAt(index);
                            // Each range test uses the character just past the range as an
                            // exclusive bound: '[' follows 'Z', '{' follows 'z' and ':' follows
                            // '9'. So only ASCII letters, digits, '_', '.' and '-' pass. For
                            // example "ab_1" gives null, while "a b" gives text at the space.
                            if (('A' > ch || ch >= '[') && ('a' > ch || ch >= '{')
                                    && ('0' > ch || ch >= ':') && ch != '_' && ch != '.'
                                    && ch != '-') {
                                return text;
                            }
                        }
                        return null;
                    }
                }
                return text;
            }
            // The argument is only checked to be a non-null Integer; text is returned whatever its
            // value.
            case 26:
                ((Integer) obj).getClass();
                return text;
            case 27: {
                String value = (String) obj;
                value.getClass();
                return new NamedItem(4, value, text);
            }
            case 28: {
                z75 receiver = (z75) obj;
                receiver.getClass();
                // Kind 28 skips m when text is null, while the default case calls m
                // unconditionally.
                if (text != null) {
                    SinkHelpers.m(receiver, text);
                }
                return unit;
            }
            default: {
                z75 receiver = (z75) obj;
                receiver.getClass();
                SinkHelpers.m(receiver, text);
                return unit;
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at run time, so the original checked exception
        // propagates. The RuntimeException return type lets the caller write throw, so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
