/*
 * Two-argument composable content that forwards its captured color, text style and inner content
 * to ContentStyleProvider.provide.
 */
package unnamed;

public final class ContentLambda implements SuspendFunction2 {
    public final long color;
    public final TextStyle style;
    public final SuspendFunction2 content;
    public final int changedFlags;

    public ContentLambda(long color, TextStyle style, SuspendFunction2 content, int changedFlags) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object first, Object second) {
        ScopedContext scopedContext = (ScopedContext) first;
        ((Integer) second).intValue();
        // Bit 0 is forced on before ChangedFlags.update, so a changedFlags of 6 becomes 7.
        int flags = ChangedFlags.update(this.changedFlags | 1);
        ContentStyleProvider.provide(this.color, this.style, this.content, scopedContext, flags);
        return Unit.INSTANCE;
    }
}
