package unnamed;

import androidx.compose.runtime.State;

/**
 * A pointer position kept as compose state (a {@link PackedOffset}, unspecified while there is
 * none) and what the position maps to; SwitchLambda's default case maps the current position, or
 * gives null when it is unspecified or not a number.
 */
public final class PointerTarget {
    public final State<PackedOffset> offsetState;
    public final Mapper mapper;

    public PointerTarget(State<PackedOffset> offsetState, Mapper mapper) {
        this.offsetState = offsetState;
        this.mapper = mapper;
    }

    /** Maps a packed pointer position to its result. */
    public interface Mapper {
        Object map(long packed);
    }
}
