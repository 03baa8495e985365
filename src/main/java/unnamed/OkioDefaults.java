/*
 * Holds a default level of zero and looks up the okio.Okio logger when the class initializes.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OkioDefaults {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        Logger.getLogger("okio.Okio");
    }
}
