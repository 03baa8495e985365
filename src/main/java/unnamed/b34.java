package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

/**
 * Version A's name for androidx's {@link NestedScrollConnection}: the state the dashboard's header
 * layout (DashboardLambda case 0) hands its nested scrolls and pointer input to.
 */
public interface b34 extends NestedScrollConnection {
}
