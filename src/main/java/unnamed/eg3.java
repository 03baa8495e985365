package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What leaves a composition when a group is removed (LambdaDispatcher kind 13 visits the group's
 * slots): the remembered values that leave, as a set {@link #h} (made on the first) and in order
 * {@link #f}, and the nodes to release ({@link #e}). Whoever applies the removal then tells each
 * one.
 */
public final class eg3 {
    /** The leaving remembered values, as a set; null until the first. */
    public lo2 h;
    /** The leaving remembered values, in the order they left. */
    public final Forgotten f = new Forgotten();
    /** The nodes to release, in order. */
    public final List<ac1> released = new ArrayList<>();

    /** Records a node to release. */
    public void e(ac1 node) {
        released.add(node);
    }

    /** The leaving remembered values in order. */
    public static final class Forgotten {
        public final List<r90> observers = new ArrayList<>();

        /** Adds a leaving value. */
        public void b(r90 observer) {
            observers.add(observer);
        }
    }
}
