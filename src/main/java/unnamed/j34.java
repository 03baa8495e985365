package unnamed;

import androidx.compose.runtime.State;

import java.util.Set;

/**
 * A bottom sheet's state, as its anchors are recomputed (LambdaDispatcher kind 10): the positions
 * it may rest at {@link #a}, the position it is heading to {@link #d}, and its draggable
 * {@link #e}, whose current anchors {@code e.i()} gives.
 */
public final class j34 {
    public final Set<k34> a;
    public final State<k34> d;
    public final Draggable e;

    public j34(Set<k34> values, State<k34> target, Draggable draggable) {
        this.a = values;
        this.d = target;
        this.e = draggable;
    }

    /** The sheet's anchored draggable. */
    public interface Draggable {
        /** The anchors it is using now. */
        hn0 i();
    }
}
