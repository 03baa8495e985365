/*
 * Abstract base whose single method turns a raw List into an np1.
 */
package unnamed;

import java.util.List;

public abstract class ItemsBuilder {
    public abstract np1 transform(List items);
}
