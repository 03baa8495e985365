package unnamed;

/** A one-line label row (LambdaDispatcher kind 8): {@link #b} is its text. */
public final class un {
    public final String b;

    public un(String text) {
        this.b = text;
    }
}
