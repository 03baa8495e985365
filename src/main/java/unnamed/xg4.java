package unnamed;

/** Text that a composable answers (LambdaDispatcher kind 21): {@link #b}. */
public final class xg4 {
    public final String b;

    public xg4(String text) {
        this.b = text;
    }
}
