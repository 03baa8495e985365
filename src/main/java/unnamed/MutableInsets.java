package unnamed;

/** Insets in pixels that can be changed in place, one value per edge. */
public final class MutableInsets {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public MutableInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
