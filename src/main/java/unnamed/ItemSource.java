/*
 * Exposes an availability check and an item list fetched for an optional count.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    boolean isAvailable();
    List getItems(Integer count);
}
