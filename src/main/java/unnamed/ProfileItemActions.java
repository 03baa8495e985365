/*
 * Turns a tap on a proxy card into a coroutine launched in the card's scope. The runtime check
 * comes first; the settings are read only at tap time; and whether a group was given decides
 * between selecting the proxy in that group and testing its delay.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

/**
 * A proxy card's actions on the proxies page (ProfileGroupRenderer): the card's tap selects the
 * proxy in its group (the first constructor), the delay text's tap tests the proxy (the second).
 * While the proxy is stopped, both say so instead.
 */
public final class ProfileItemActions implements NullaryAction {
    /**
     * Null only when built by the second constructor, which is what makes invoke test the proxy
     * instead of selecting it.
     */
    private final ProviderState group;
    private final ProbeState proxy;
    private final CoroutineScope scope;
    private final boolean available;
    private final String unavailableText;
    private final State pageState;
    private final ErrorNotifier notifier;
    /**
     * Handed only to the select coroutine, so the test constructor leaves it null.
     */
    private final MutableState overrides;
    private final ContentActions actions;
    private final State settings;
    /**
     * Only the test constructor sets this, and only the test coroutine reads it.
     */
    private final String doneText;
    private final String failedText;

    public ProfileItemActions(ProviderState group, ProbeState proxy, CoroutineScope scope, boolean available, String unavailableText, State pageState, ErrorNotifier notifier, MutableState overrides, ContentActions actions, State settings, String failedText) {
        this.group = group;
        this.proxy = proxy;
        this.scope = scope;
        this.available = available;
        this.unavailableText = unavailableText;
        this.pageState = pageState;
        this.notifier = notifier;
        this.overrides = overrides;
        this.actions = actions;
        this.settings = settings;
        this.doneText = null;
        this.failedText = failedText;
    }

    public ProfileItemActions(ProbeState proxy, ProviderSelection selection, CoroutineScope scope, boolean available, String unavailableText, State pageState, ErrorNotifier notifier, ContentActions actions, State settings, String doneText, String failedText) {
        this.group = null;
        this.proxy = proxy;
        this.scope = scope;
        this.available = available;
        this.unavailableText = unavailableText;
        this.pageState = pageState;
        this.notifier = notifier;
        this.overrides = null;
        this.actions = actions;
        this.settings = settings;
        this.doneText = doneText;
        this.failedText = failedText;
    }

    @Override
    public Object invoke() {
        // When the runtime is unavailable, this call shows unavailableText itself, so nothing is
        // launched and the tap ends here.
        if (!ProxyUiComponents.ensureRuntimeAvailable(available, unavailableText, scope, pageState, notifier)) {
            return kotlin.Unit.INSTANCE;
        }
        // Reading the settings here rather than in the constructor means each tap uses the
        // settings current at that moment.
        AppState current = (AppState) settings.getValue();
        String name = proxy.endpoint.name;
        // For a selection, the group's name and the proxy's name go together; the test coroutine
        // receives the proxy's name twice.
        Object task = group != null
                ? new ProxySelectCoroutine(actions.proxyRunner, current, group.name, name, overrides, notifier, failedText)
                : new ProxyTestCoroutine(actions.proxyRunner, current, name, name, notifier, doneText, failedText, 1);
        ScaffoldHelper.launch(scope, null, null, (kotlin.jvm.functions.Function2) task, 3);
        return kotlin.Unit.INSTANCE;
    }
}
