package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The content of trafficCard's box (a BoxScope composable lambda): the subscription's used, total
 * and remaining traffic with its expiry (trafficDetails) when there is a usage summary, then the
 * providers' usage section (usageSection, reloaded through reload) once provider usage was asked
 * for. While loading the section is drawn faded.
 */
public final class HomeSubscriptionLambda implements db1 {
    public final SubscriptionCardState cardState;
    public final UsageSummary usage;
    public final ViewState viewState;
    public final Function0 reload;
    public final int id;

    public HomeSubscriptionLambda(SubscriptionCardState cardState, UsageSummary usage, ViewState viewState, Function0 reload, int id) {
        this.cardState = cardState;
        this.usage = usage;
        this.viewState = viewState;
        this.reload = reload;
        this.id = id;
    }

    @Override
    public Object g(Object scope, Object composerScope, Object changed) {
        wb1 composer = (wb1) composerScope;
        int flags = (Integer) changed;
        if (composer.T(flags & 1, (flags & 0x11) != 16)) {
            if (cardState.hasUsage || cardState.hasState) {
                jk2 modifier = cardState.loading ? jk2.of(androidx.compose.ui.draw.AlphaKt.alpha(gk2.f, 0.5f)) : gk2.f;
                MaterialComposables.spacedColumn(modifier, HomeUiKt.smallGap, (db1) (column, innerScope, innerChanged) -> {
                    wb1 inner = (wb1) innerScope;
                    if (cardState.hasUsage) {
                        HomeUiKt.trafficDetails(usage, inner, 0);
                    }
                    if (cardState.hasState) {
                        List providers = cardState.providers;
                        HomeUiKt.usageSection(viewState, providers, reload, inner, 0);
                    }
                    return Unit.INSTANCE;
                }, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
