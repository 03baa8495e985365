package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The running core's recent traffic readings ({@link TrafficSnapshot}s, oldest first), kept by
 * {@link ForegroundRuntime} as its {@code store}. It holds at most {@link #CAPACITY} readings,
 * dropping the oldest. Not synchronized itself: callers hold the runtime's {@code lock}.
 */
public final class TrafficSampleStore {
    /** How many readings are kept; the home screen's summary shows the last 60 of them. */
    public static final int CAPACITY = 64;

    private final ArrayDeque<TrafficSnapshot> samples = new ArrayDeque<>(CAPACITY);

    /** Appends a reading, dropping the oldest one when the store is full. */
    public final void add(TrafficSnapshot sample) {
        if (samples.size() == CAPACITY) {
            samples.removeFirst();
        }
        samples.addLast(sample);
    }

    /** A copy of the readings kept so far, oldest first. */
    public final List<TrafficSnapshot> snapshot() {
        return new ArrayList<>(samples);
    }
}
