/*
 * Composable content lambda for the network monitor page that captures the screen's state,
 * options, callbacks, navigation and coroutine scope. When invoked, it either emits a page titled
 * from a string resource, with a fixed header slot and a remembered body, or skips the group.
 * Every captured value is handed unchanged to the body, so the body sees exactly what this object
 * was built with.
 */
package unnamed;

import java.util.List;

import org.asterisk.zcc.ameta.R;

public final class MonitorNetworkContent implements ComposableFunction {
    public final boolean isEnabled;
    public final List items;
    public final ScreenState state;
    public final ScreenOptions options;
    public final StateHolder callback;
    public final ProfileScope repository;
    public final ScreenNavigator navigator;
    public final CoroutineScope scope;
    public final UiDispatcher dispatcher;
    public final String title;
    public final NamedItem theme;
    public final StateHolder onDismiss;

    public MonitorNetworkContent(boolean isEnabled, List items, ScreenState state, ScreenOptions options, StateHolder callback, ProfileScope repository, ScreenNavigator navigator, CoroutineScope scope, UiDispatcher dispatcher, String title, NamedItem theme, StateHolder onDismiss) {
        this.isEnabled = isEnabled;
        this.items = items;
        this.state = state;
        this.options = options;
        this.callback = callback;
        this.repository = repository;
        this.navigator = navigator;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.title = title;
        this.theme = theme;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        ScopedContext scopedContext = (ScopedContext) obj2;
        int intValue = ((Number) obj3).intValue();
        // Calling getClass throws NullPointerException if the scope is null; the scope is
        // otherwise unused.
        contentScope.getClass();
        // Passes bit 0 of the change flags, and whether bits 0 and 4 are anything other than bit 4
        // alone; for example, flags 16 give 0 and false, while flags 17 give 1 and true.
        if (((ChoiceElement) scopedContext).shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            String label = ResourceStrings.stringResource(R.string.monitor_network_public, (ChoiceElement) scopedContext);
            ComposableSlot header = MonitorNetworkParts.header;
            Toolkit.page(3120, 4, null, LambdaFactory.rememberLambda(1384190012, new MonitorNetworkBody(this.isEnabled, this.items, this.state, this.options, this.callback, this.repository, this.navigator, this.scope, this.dispatcher, this.title, this.theme, this.onDismiss), (ChoiceElement) scopedContext), (ChoiceElement) scopedContext, header, label);
        } else {
            ((ChoiceElement) scopedContext).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
