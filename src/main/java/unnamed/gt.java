package unnamed;

/**
 * The content box of material3's basic alert dialog (LambdaDispatcher kind 18): the dialog's
 * modifier {@link #g} (a {@link jk2}) and content {@link #i} (a {@link d90}).
 */
public final class gt {
    public final Object g;
    public final Object i;

    public gt(jk2 modifier, d90 content) {
        this.g = modifier;
        this.i = content;
    }
}
