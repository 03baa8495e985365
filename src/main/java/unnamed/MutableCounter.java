/*
 * Serializable mutable int holder whose string form is only the number, for example "7".
 */
package unnamed;

import java.io.Serializable;

public final class MutableCounter implements Serializable {
   public int count;

   public final String toString() {
      return String.valueOf(this.count);
   }
}
