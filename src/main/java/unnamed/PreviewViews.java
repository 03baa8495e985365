package unnamed;

/** The configuration preview's bodies (DashboardLambda case 2): the configuration's text, or a message in its place. */
public final class PreviewViews {
    private PreviewViews() {
    }

    /** The configuration's text in bodySmall. */
    public static void ContentPreview(PreviewContent preview, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        sl4.b(preview.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((j42) composer.k(n42.b)).b.l, composer, 0, 0, 131070);
    }

    /** The message in bodyMedium, onSurfaceVariant. */
    public static void MessagePreview(PreviewMessage preview, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        j42 theme = (j42) composer.k(n42.b);
        sl4.b(preview.message, null, theme.a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, theme.b.k, composer, 0, 0, 131066);
    }
}
