package unnamed;

/**
 * The actions row of material3's top app bar (LambdaDispatcher kind 20): the actions {@link #f}
 * (a {@code @Composable RowScope.() -> Unit}) in a row, at the end, centered vertically.
 */
public final class e44 {
    public final db1 f;

    public e44(db1 actions) {
        this.f = actions;
    }
}
