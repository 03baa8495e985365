package unnamed;

import androidx.compose.material3.NavigationRailKt;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Version A's holder of material3 sizes: {@link #q} is a navigation rail's width in dp. Also
 * kotlinx's flow operator {@code collectLatest} ({@link #p}).
 */
public final class g32 {
    public static final float q = NavigationRailKt.getNavigationRailItemWidth();

    private g32() {
    }

    /**
     * kotlinx's {@code collectLatest(action)}: collects {@code flow}, cancelling the action still
     * running for a value when the next value comes.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object p(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }
}
