package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of version B's public-address section of the network monitor (MonitorNetworkContent): the
 * public address the screen state holds while the service runs, otherwise that it is not running.
 */
public final class MonitorNetworkBody implements Function3 {
    public final boolean isEnabled;
    public final ScreenState state;

    public MonitorNetworkBody(boolean isEnabled, List items, ScreenState state, ScreenOptions options, MutableState callback, ProfileScope repository, ScreenNavigator navigator, CoroutineScope scope, UiDispatcher dispatcher, String title, NamedItem theme, MutableState onDismiss) {
        this.isEnabled = isEnabled;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MonitorPagesKt.PublicAddressBody(isEnabled, state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
