package unnamed;

import java.util.Map;

/** A batch of {@link EntryPatch}es by entry key; keys without a patch leave their entry as is. */
public final class EntryPatches {
    public final Map<Object, EntryPatch> byKey;

    public EntryPatches(Map<Object, EntryPatch> byKey) {
        this.byKey = byKey;
    }
}
