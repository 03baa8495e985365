/*
 * Supplies one dependency of the quick-settings tile service, chosen by caseId: the application's
 * component, a new ProxyBackend for the application context, or a ProxyServiceUseCase around the
 * service's backend.
 */
package unnamed;

import android.content.Context;

import features.quicksettings.ProxyQuickSettingsTileService;

import java.util.Objects;

public final class TileDependencySupplier implements ThunkAction {
    public final int caseId;
    public final ProxyQuickSettingsTileService service;

    public TileDependencySupplier(ProxyQuickSettingsTileService proxyQuickSettingsTileService, int i) {
        this.caseId = i;
        this.service = proxyQuickSettingsTileService;
    }

    @Override // unnamed.ThunkAction
    public final Object run2() {
        // 0 locates the app's settings holder (its AppComponent). 1 builds a ProxyBackend for the
        // application. Any other value wraps the service's backend in a use case.
        int i = this.caseId;
        ProxyQuickSettingsTileService proxyQuickSettingsTileService = this.service;
        switch (i) {
            case 0:
                ProxyQuickSettingsTileService.Companion stateMachineOwner = ProxyQuickSettingsTileService.Companion;
                Context applicationContext = proxyQuickSettingsTileService.getApplicationContext();
                applicationContext.getClass();
                // The cast throws ClassCastException if the application context is not the app's
                // application class.
                return ((app.AsteriskApplication) applicationContext).getComponent();
            case 1:
                ProxyQuickSettingsTileService.Companion stateMachineOwner2 = ProxyQuickSettingsTileService.Companion;
                // requireNonNull throws NullPointerException while the service has no application
                // context.
                return new ProxyBackend(Objects.requireNonNull(proxyQuickSettingsTileService.getApplicationContext()));
            default:
                ProxyQuickSettingsTileService.Companion stateMachineOwner3 = ProxyQuickSettingsTileService.Companion;
                // Wraps whatever backend the service's holder currently returns, so this case
                // depends on that holder's value being a ProxyBackend.
                return new ProxyServiceUseCase((ProxyBackend) proxyQuickSettingsTileService.backend.getValue());
        }
    }
}
