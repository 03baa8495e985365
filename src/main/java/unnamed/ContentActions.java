package unnamed;

/**
 * The app's content model that the screens take from their composition locals: it holds what
 * their actions need, the {@code notifier} that shows their messages and errors and the profile
 * store ({@code cacheDir}) where the profiles' configuration files are kept.
 */
public final class ContentActions {
    public final ErrorNotifier notifier;
    public final CacheDirHolder cacheDir;

    public ContentActions(ErrorNotifier notifier, CacheDirHolder cacheDir) {
        this.notifier = notifier;
        this.cacheDir = cacheDir;
    }
}
