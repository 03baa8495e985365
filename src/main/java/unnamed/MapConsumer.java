package unnamed;

import java.util.List;

/**
 * Receives the keys of a MultiValueMap, each with its whole value list.
 */
public interface MapConsumer {
    void put(String key, List values);
}
