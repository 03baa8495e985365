/*
 * Declares the constant NONE, which the static initializer sets to zero.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class Delimiters {
    public static final int NONE;

    static {
        NONE = 0;
        Pattern.compile(",");
    }
}
