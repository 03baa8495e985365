/*
 * Opens one of two fixed web pages through its host, which is cast to UrlOpener, and returns the
 * unit value.
 */
package unnamed;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;

public final class UrlOpenAction implements NullaryAction {
    public final UriHandler host;
    public final byte id;

    public UrlOpenAction(UriHandler host, byte id) {
        this.id = id;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        UriHandler urlOpener = this.host;
        // Only id 0 selects the first page; every other id, negative bytes included, opens the
        // second.
        switch (b) {
            case 0:
                urlOpener.openUri("https://code.example/proxy-team/proxy-app");
                return unit;
            default:
                urlOpener.openUri("https://chat.example/proxy-team");
                return unit;
        }
    }
}
