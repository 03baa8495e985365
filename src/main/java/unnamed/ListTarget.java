package unnamed;

import java.util.List;

/** Receives the list a {@link ListHolder} holds. */
public final class ListTarget {
    public List items;
}
