package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's own log kept in memory (a Kotlin object): the entries {@link AppLog} writes, newest
 * last, at most {@link #CAPACITY} of them. The VPN service clears it when a new session starts.
 */
public final class ServiceLogHolder {
    public static final ServiceLogHolder INSTANCE = new ServiceLogHolder();
    /** Past this many entries the oldest ones are dropped. */
    public static final int CAPACITY = 1000;

    /** The entries as an unmodifiable list, replaced as a whole on each change. */
    public final MutableStateFlow<List<Entry>> entries = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    private ServiceLogHolder() {
    }

    public synchronized void append(long time, String level, String text) {
        List<Entry> current = entries.getValue();
        int keep = Math.min(current.size(), CAPACITY - 1);
        List<Entry> next = new ArrayList<>(current.subList(current.size() - keep, current.size()));
        next.add(new Entry(time, level, text));
        entries.setValue(Collections.unmodifiableList(next));
    }

    public synchronized void clear() {
        entries.setValue(CollectionsKt.emptyList());
    }

    /** One log entry: when it was written (epoch milliseconds), its level name and its text. */
    public static final class Entry {
        public final long time;
        public final String level;
        public final String text;

        public Entry(long time, String level, String text) {
            this.time = time;
            this.level = level;
            this.text = text;
        }
    }
}
