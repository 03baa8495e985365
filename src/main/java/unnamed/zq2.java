package unnamed;

/**
 * The content of material3's {@code NavigationRail} (LambdaDispatcher kind 1): a full-height column
 * inside the window insets {@link #d}, holding the rail's items {@link #e} (a
 * {@code @Composable ColumnScope.() -> Unit}).
 */
public final class zq2 {
    public final nz4 d;
    public final db1 e;

    public zq2(nz4 insets, db1 content) {
        this.d = insets;
        this.e = content;
    }
}
