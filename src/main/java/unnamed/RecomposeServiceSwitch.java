/*
 * Captures one call's arguments in final fields when the card is first drawn; h later replays that
 * call unchanged, taking only the composer from its caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * The restart block of HomeUiKt.serviceSwitchCard: runs the card again with the same arguments.
 */
public final class RecomposeServiceSwitch implements cb1 {
    private final AppState appState;
    private final HomeServiceState service;
    private final ConfigSummary summary;
    private final boolean dimmed;
    private final Function0 clickAction;
    private final Function1 clickActionWithIndex;
    private final Function0 clickPrimary;
    private final Function0 clickSecondary;
    /**
     * The change flags of the original call; each replay passes them with bit 0 set, so 4 becomes
     * 5 and 5 stays 5.
     */
    private final int changed;

    public RecomposeServiceSwitch(AppState appState, HomeServiceState service, ConfigSummary summary, boolean dimmed, Function0 clickAction, Function1 clickActionWithIndex, Function0 clickPrimary, Function0 clickSecondary, int changed) {
        this.appState = appState;
        this.service = service;
        this.summary = summary;
        this.dimmed = dimmed;
        this.clickAction = clickAction;
        this.clickActionWithIndex = clickActionWithIndex;
        this.clickPrimary = clickPrimary;
        this.clickSecondary = clickSecondary;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object ignored) {
        // The composer comes as Object and is cast to pa0; anything else makes the cast throw
        // ClassCastException before the card runs.
        HomeUiKt.serviceSwitchCard(appState, service, summary, dimmed, clickAction, clickActionWithIndex, clickPrimary, clickSecondary, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
