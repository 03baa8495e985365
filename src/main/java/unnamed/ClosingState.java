package unnamed;

import androidx.compose.runtime.collection.MutableVector;

import kotlin.jvm.functions.Function0;

/**
 * The open input sessions of one text input service (androidx.compose.ui's platform text input
 * keeps such a vector of sessions). When the last session closes, onAllClosed runs.
 */
public final class ClosingState {
    public final MutableVector<InputSession> sessions;
    public final Function0 onAllClosed;

    public ClosingState(MutableVector<InputSession> sessions, Function0 onAllClosed) {
        this.sessions = sessions;
        this.onAllClosed = onAllClosed;
    }
}
