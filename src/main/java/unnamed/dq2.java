package unnamed;

/**
 * The content of material3's {@code NavigationBar} (LambdaDispatcher kind 19): a full-width row
 * inside the window insets {@link #c} (a {@link nz4}), holding the bar's items {@link #d} (a
 * {@link d90}, {@code @Composable RowScope.() -> Unit}).
 */
public final class dq2 {
    public final Object c;
    public final Object d;

    public dq2(nz4 insets, d90 content) {
        this.c = insets;
        this.d = content;
    }
}
