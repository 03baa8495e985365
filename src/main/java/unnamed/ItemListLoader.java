/*
 * Interface extending e52 with loadItems, which returns a raw List for a key and a cb1 content
 * argument.
 */
package unnamed;

import java.util.List;

public interface ItemListLoader extends e52 {
    List loadItems(Object key, cb1 content);
}
