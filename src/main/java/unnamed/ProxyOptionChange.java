/*
 * Turns one proxies-page option into a settings transform: writeTo takes the current AppState and
 * returns a copyWithDefaults result with this change's value in one argument slot, chosen by kind.
 * Each branch clears exactly one bit of the mask, and that bit's number equals the zero-based
 * position of the value's argument counted after settings.
 */
package unnamed;

/**
 * The proxies page's options as settings changes (AppComponent.update transforms): whether only
 * selectable groups show (mihomoProxyExcludeNotSelectable, kind 0), the layout (mihomoProxyLayout,
 * kind 1) and the sort (mihomoProxySort, kind 2); every other setting is kept
 * (AppState.copyWithDefaults masks).
 */
public final class ProxyOptionChange implements StreamAction {
    private final int kind;
    /**
     * Cast per kind: a Boolean for kind 0, an Integer otherwise, so a value of the wrong type
     * throws ClassCastException in writeTo.
     */
    private final Object value;

    public ProxyOptionChange(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object writeTo(Object current) {
        // Anything other than an AppState fails this cast with ClassCastException.
        AppState settings = (AppState) current;
        switch (kind) {
            case 0:
                // The value is the 19th argument after settings (zero-based 18), matching the mask
                // ~(1 << 18).
                return AppState.copyWithDefaults(settings, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, (Boolean) value, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, ~(1 << 18), -1, -1, -1);
            case 1:
                // The value is the 20th argument after settings (zero-based 19), matching the mask
                // ~(1 << 19).
                return AppState.copyWithDefaults(settings, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, (Integer) value, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, ~(1 << 19), -1, -1, -1);
            // Any kind other than 0 or 1 ends up here and is written as the sort.
            default:
                // The value is the 22nd argument after settings (zero-based 21), matching the mask
                // ~(1 << 21); bit 20 stays set.
                return AppState.copyWithDefaults(settings, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, null, 0, 0, 0, false, false, 0, 0, (Integer) value, null, 0, null, null, null, false, false, null, false, false, null, null, null, false, null, false, false, null, null, false, false, false, false, null, null, null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null, null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false, 0, null, null, null, null, null, null, null, false, null, null, null, null, null, null, false, false, false, false, false, null, null, null, null, null, null, null, null, 0, null, ~(1 << 21), -1, -1, -1);
        }
    }
}
