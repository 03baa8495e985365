/*
 * No-argument action that asks its ConfigHolder to show a screen chosen by kind.
 */
package unnamed;

import kotlin.Unit;

public final class NavigationAction implements NullaryAction {
    public final int kind;
    public final ConfigHolder screenHost;

    public NavigationAction(ConfigHolder screenHost, int kind) {
        this.kind = kind;
        this.screenHost = screenHost;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects Home, kind 1 Configurations and any other value Proxies. Kind 0 calls
        // screenHost without a null check, so a null host throws there. The other kinds do nothing
        // when the host is null.
        switch (this.kind) {
            case 0:
                this.screenHost.setConfig(Screen.Home);
                return Unit.INSTANCE;
            case 1:
                if (this.screenHost != null) {
                    this.screenHost.setConfig(Screen.Configurations);
                }
                return Unit.INSTANCE;
            default:
                if (this.screenHost != null) {
                    this.screenHost.setConfig(Screen.Proxies);
                }
                return Unit.INSTANCE;
        }
    }
}
