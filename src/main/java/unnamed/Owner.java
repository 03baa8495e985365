package unnamed;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

/** Holds the latest map of values as a state flow; a new map replaces the old one whole. */
public final class Owner {
    public final MutableStateFlow<Map> entries;

    public Owner(MutableStateFlow<Map> entries) {
        this.entries = entries;
    }
}
