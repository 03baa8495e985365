package unnamed;

/**
 * Which text falls in a rectangle (androidx's text inclusion strategy, LambdaDispatcher kind 5):
 * kind {@link #f} 15 takes text whose bounds overlap the rectangle at all, any other kind text
 * whose centre lies inside it.
 */
public final class a32 {
    public final int f;

    public a32(int kind) {
        this.f = kind;
    }
}
