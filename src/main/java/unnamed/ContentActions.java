package unnamed;

/**
 * The app's content model that the screens take from their composition locals: it holds what
 * their actions need, the {@code notifier} that shows their messages and errors and the profile
 * store ({@code cacheDir}) where the profiles' configuration files are kept, the proxy core's
 * foreground {@code runtime}, the {@code owner} of its usage reading and the active profile's
 * provider usage ({@code activeProfileFlow}).
 */
public final class ContentActions {
    public final ErrorNotifier notifier;
    public final CacheDirHolder cacheDir;
    public final ForegroundRuntime runtime;
    public final UsageMonitor owner;
    public final ThemeSelectionController activeProfileFlow;

    public ContentActions(ErrorNotifier notifier, CacheDirHolder cacheDir, ForegroundRuntime runtime, UsageMonitor owner, ThemeSelectionController activeProfileFlow) {
        this.notifier = notifier;
        this.cacheDir = cacheDir;
        this.runtime = runtime;
        this.owner = owner;
        this.activeProfileFlow = activeProfileFlow;
    }
}
