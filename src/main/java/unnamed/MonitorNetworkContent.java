/*
 * Composable content lambda for the network monitor page that captures the screen's state,
 * options, callbacks, navigation and coroutine scope. When invoked, it either emits a page titled
 * from a string resource, with a fixed header slot and a remembered body, or skips the group.
 * Every captured value is handed unchanged to the body, so the body sees exactly what this object
 * was built with.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import org.asterisk.zcc.ameta.R;

public final class MonitorNetworkContent implements Function3 {
    public final boolean isEnabled;
    public final List items;
    public final ScreenState state;
    public final ScreenOptions options;
    public final MutableState callback;
    public final ProfileScope repository;
    public final ScreenNavigator navigator;
    public final CoroutineScope scope;
    public final UiDispatcher dispatcher;
    public final String title;
    public final NamedItem theme;
    public final MutableState onDismiss;

    public MonitorNetworkContent(boolean isEnabled, List items, ScreenState state, ScreenOptions options, MutableState callback, ProfileScope repository, ScreenNavigator navigator, CoroutineScope scope, UiDispatcher dispatcher, String title, NamedItem theme, MutableState onDismiss) {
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
        ColumnScope contentScope = (ColumnScope) obj;
        Composer scopedContext = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Calling getClass throws NullPointerException if the scope is null; the scope is
        // otherwise unused.
        contentScope.getClass();
        // Passes bit 0 of the change flags, and whether bits 0 and 4 are anything other than bit 4
        // alone; for example, flags 16 give 0 and false, while flags 17 give 1 and true.
        if (scopedContext.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String label = StringResources_androidKt.stringResource(R.string.monitor_network_public, scopedContext, 0);
            Function2 header = MonitorNetworkParts.header;
            Toolkit.page(3120, 4, null, ComposableLambdaKt.rememberComposableLambda(1384190012, true, new MonitorNetworkBody(this.isEnabled, this.items, this.state, this.options, this.callback, this.repository, this.navigator, this.scope, this.dispatcher, this.title, this.theme, this.onDismiss), scopedContext, 54), scopedContext, header, label);
        } else {
            scopedContext.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
