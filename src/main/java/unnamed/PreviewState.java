package unnamed;

/** What the configuration preview (DashboardLambda case 2) shows: the configuration's text ({@link PreviewContent}) or a message instead ({@link PreviewMessage}). */
public interface PreviewState {
}
