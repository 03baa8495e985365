/*
 * Records one scroll-capture candidate as four final fields: a node, its depth, its viewport
 * bounds in window coordinates and its coordinates object.
 */
package unnamed;

public final class ScrollCaptureCandidate {
    public final t75 node;
    public final int depth;
    public final xa2 viewportBoundsInWindow;
    public final jt3 coordinates;

    public ScrollCaptureCandidate(t75 node, int depth, xa2 viewportBoundsInWindow, jt3 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBoundsInWindow = viewportBoundsInWindow;
        this.coordinates = coordinates;
    }

    /**
     * Each field is rendered through its own toString. With no equals or hashCode override, two
     * candidates compare by identity only.
     */
    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow="
                + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ")";
    }
}
