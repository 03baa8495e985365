/*
 * Looks up a conversion between two converter types; when the types are equal, no converter is
 * needed.
 */
package unnamed;

import com.dokar.quickjs.QuickJsException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class TypeConverterRegistry {
    public final ArrayList converters = new ArrayList();
    public final LinkedHashMap cache = new LinkedHashMap();

    /**
     * Returns at once when from equals to. If the converters list is empty, it throws a
     * QuickJsException naming both types, for example No such type converter to convert 'A' to
     * 'B'. If the list has entries, it takes the first one and calls Assertions.fail.
     */
    public final void convert(Object obj, ConverterType from, ConverterType to) {
        try {
            if (from.equals(to)) {
                return;
            }
            Iterator it = this.converters.iterator();
            if (!it.hasNext()) {
                Iterator it2 = this.converters.iterator();
                if (!it2.hasNext()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("No such type converter to convert '");
                    sb.append(from);
                    sb.append("' to '");
                    sb.append(to);
                    sb.append("'");
                    throw new QuickJsException(sb.toString(), null, 2, null);
                }
                it2.next();
                Assertions.fail();
                return;
            }
            it.next();
            Assertions.fail();
        } catch (Throwable thrown) {
            // Checked exceptions pass out without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
