package unnamed;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

/**
 * The proxies page's group test (HomeSubscriptionScreen's button): unless the proxy is stopped
 * (then the page says so), tests the delays of the shown group's members against the settings'
 * connection-test URL and says whether the test ran (done) or failed.
 */
public final class ContentCallback implements NullaryAction {
    private final ProviderState group;
    private final CoroutineScope scope;
    private final boolean available;
    private final String unavailableText;
    private final State pageState;
    private final ErrorNotifier notifier;
    private final ContentActions actions;
    private final State settings;
    private final String doneText;
    private final String failedText;

    public ContentCallback(ProviderState group, ProviderSelection selection, CoroutineScope scope, boolean available, String unavailableText, State pageState, ErrorNotifier notifier, ContentActions actions, State settings, String doneText, String failedText) {
        this.group = group;
        this.scope = scope;
        this.available = available;
        this.unavailableText = unavailableText;
        this.pageState = pageState;
        this.notifier = notifier;
        this.actions = actions;
        this.settings = settings;
        this.doneText = doneText;
        this.failedText = failedText;
    }

    @Override
    public Object invoke() {
        if (group != null && ProxyUiComponents.ensureRuntimeAvailable(available, unavailableText, scope, pageState, notifier)) {
            ScaffoldHelper.launch(scope, null, null, new ProxyTestCoroutine(actions.proxyRunner, (AppState) settings.getValue(), group.name, null, notifier, doneText, failedText, 0), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
