/*
 * Holds one mutable boolean flag that can be serialized; toString prints it as "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class CallbackFlag implements Serializable {
    public boolean isSet;
    public final String toString() {return String.valueOf(this.isSet);}
}
