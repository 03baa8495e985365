package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A proxy card's content (ProxyUiComponents.showSwitchRow): the proxy's name, type and last delay
 * test (ProbeState.order: a delay, -1 failed, -2 timed out, null never tested), the delay text
 * starting the test (test) while idle.
 */
public final class ToggleContentLambda implements Function2<Composer, Integer, Unit> {
    private final ProbeState proxy;
    private final boolean selected;
    private final boolean switching;
    private final boolean idle;
    private final boolean several;
    private final NullaryAction test;

    public ToggleContentLambda(ProbeState proxy, boolean selected, boolean switching, boolean idle, boolean several, NullaryAction test) {
        this.proxy = proxy;
        this.selected = selected;
        this.switching = switching;
        this.idle = idle;
        this.several = several;
        this.test = test;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Integer order = proxy.order;
        Integer delay = order != null && order > 0 ? order : null;
        DelayResult result = order == null ? null : order > 0 ? DelayResult.Success : order == -2 ? DelayResult.Timeout : DelayResult.Failed;
        ProxyUiComponents.showDelayStatus(proxy.endpoint.name, proxy.value, delay, result, selected, switching, idle, several, test, wb1.of(composer), 0);
        return Unit.INSTANCE;
    }
}
