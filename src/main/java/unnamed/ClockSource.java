package unnamed;

import androidx.compose.runtime.State;

/** A clock read as compose state: the current time in milliseconds. */
public final class ClockSource {
    public final State<Long> millis;

    public ClockSource(State<Long> millis) {
        this.millis = millis;
    }
}
