/*
 * Base node of a concurrent doubly linked list. Its next and prev links are read, written and
 * compare-and-swapped through Unsafe at offsets resolved once. A next link holding Sentinel.CLOSED
 * reads as null, meaning the node has no successor. remove relinks the nearest live neighbours
 * around this node, and subclasses decide through isRemoved which nodes count as removed.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    public static final int INITIAL_STATE;
    /**
     * The static block resolves these offsets once, and every Unsafe access below depends on them.
     */
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            INITIAL_STATE = 0;
            Unsafe unsafe = UnsafeAccess.unsafe;
            NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable e) {
            // Rethrows the failure unwrapped, even when it is a checked exception.
            throw rethrow(e);
        }
    }

    public LockFreeNode(NodeRef nodeRef) {
        this._prev$volatile = nodeRef;
    }

    public final void clearPrev() {
        UnsafeAccess.unsafe.putObjectVolatile(this, PREV_OFFSET, null);
    }

    public final LockFreeNode getNext() {
        Object objectVolatile = UnsafeAccess.unsafe.getObjectVolatile(this, NEXT_OFFSET);
        // The CLOSED marker in next is reported as null, so callers see it the same as the end of
        // the list.
        if (objectVolatile == Sentinel.CLOSED) {
            return null;
        }
        return (LockFreeNode) objectVolatile;
    }

    public abstract boolean isRemoved();

    // Unlinks this node by joining its nearest live neighbours, retrying while they change.
    public final void remove() {
        // With no successor there is nothing to relink, so removal stops at once.
        if (getNext() == null) {
            return;
        }
        outer:
        while (true) {
            Unsafe unsafe = UnsafeAccess.unsafe;
            LockFreeNode prev = (LockFreeNode) unsafe.getObjectVolatile(this, PREV_OFFSET);
            // Walks back past removed predecessors to the nearest live one, or to null.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) UnsafeAccess.unsafe.getObjectVolatile(prev, PREV_OFFSET);
            }
            LockFreeNode first = getNext();
            // Throws NullPointerException if next became null or closed since the check above.
            first.getClass();
            LockFreeNode next = first;
            // Skips removed successors but stops at a removed node that has no successor.
            while (next.isRemoved()) {
                LockFreeNode following = next.getNext();
                if (following == null) {
                    break;
                } else {
                    next = following;
                }
            }
            while (true) {
                Object objectVolatile = UnsafeAccess.unsafe.getObjectVolatile(next, PREV_OFFSET);
                // A prev link that is null stays null; otherwise it is pointed at the live
                // predecessor found above.
                LockFreeNode newPrev = (LockFreeNode) objectVolatile == null ? null : prev;
                Unsafe casUnsafe;
                do {
                    casUnsafe = UnsafeAccess.unsafe;
                    if (casUnsafe.compareAndSwapObject(next, PREV_OFFSET, objectVolatile, newPrev)) {
                        if (prev != null) {
                            casUnsafe.putObjectVolatile(prev, NEXT_OFFSET, next);
                        }
                        // If either neighbour was removed in the meantime, the link may skip too
                        // little, so the whole search restarts.
                        if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
                            continue outer;
                        }
                        return;
                    }
                } while (casUnsafe.getObjectVolatile(next, PREV_OFFSET) == objectVolatile);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
