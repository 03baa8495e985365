package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The service card's switch slot (a composable lambda of composer and changed): on while the
 * service is Enabled, toggled through clickAction, greyed and faded out (alphaState, animated with
 * animationSpec by the caller) while dimmed, when a start or stop is under way.
 */
public final class ServiceCardContentLambda implements cb1 {
    public final HomeServiceState service;
    public final Function0 clickAction;
    public final boolean dimmed;
    public final State alphaState;
    public final int id;

    public ServiceCardContentLambda(HomeServiceState service, Function0 clickAction, boolean dimmed, FiniteAnimationSpec animationSpec, State alphaState, int id) {
        this.service = service;
        this.clickAction = clickAction;
        this.dimmed = dimmed;
        this.alphaState = alphaState;
        this.id = id;
    }

    @Override
    public Object h(Object composerScope, Object changed) {
        wb1 composer = (wb1) composerScope;
        int flags = (Integer) changed;
        if (composer.T(flags & 1, (flags & 3) != 2)) {
            // The switch shows the requested state at once only through the service: a toggle
            // asks clickAction, and the card redraws when the status changes.
            // The switch is on the card unless the settings put it in the navigation bar (mainSwitchLocation 1).
            AppComponent component = (AppComponent) composer.composer.consume(AppLocals.LocalAppComponent);
            AppState settings = (AppState) AppStateLocals.collectState(component, by1.of(composer.composer)).getValue();
            if (settings.mainSwitchLocation != 1) {
                composer.c0(-1268249161);
                MaterialComposables.serviceSwitch(service.status == ServiceStatus.Enabled, checked -> {
                    clickAction.invoke();
                    return Unit.INSTANCE;
                }, !dimmed, (Float) alphaState.getValue(), composer, 0);
                composer.r(false);
            } else {
                composer.c0(-1268249162);
                composer.r(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
