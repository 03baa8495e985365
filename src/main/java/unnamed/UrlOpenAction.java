/*
 * Opens one of two fixed web pages through its host, which is cast to UrlOpener, and returns the
 * unit value.
 */
package unnamed;

public final class UrlOpenAction implements FloatProvider {
    public final Host host;
    public final byte id;

    public UrlOpenAction(Host host, byte id) {
        this.id = id;
        this.host = host;
    }

    @Override
    public final Object get() {
        byte b = this.id;
        a96 unit = a96.a;
        UrlOpener urlOpener = (UrlOpener) this.host;
        // Only id 0 selects the first page; every other id, negative bytes included, opens the
        // second.
        switch (b) {
            case 0:
                urlOpener.openUrl("https://code.example/proxy-team/proxy-app");
                return unit;
            default:
                urlOpener.openUrl("https://chat.example/proxy-team");
                return unit;
        }
    }
}
