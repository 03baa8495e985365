/*
 * Draws a settings card's icon in its column from the vector held in icon, unless the composer may
 * skip it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** A settings card's icon (SettingsComponents.SettingsCard), drawn in the card's column. */
public final class SettingsIconContent implements db1 {
    private final gh1 icon;

    public SettingsIconContent(gh1 icon) {
        this.icon = icon;
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // With changed at 16 (bit 0 clear) and a skipping composer, nothing is drawn; changed 17
        // always draws.
        if (((Integer) changed & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ProxyOptionsMenu.entryIcon(icon.vector, c, 0);
        }
        return Unit.INSTANCE;
    }
}
