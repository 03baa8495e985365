/*
 * Draws one menu entry's icon through ProxyOptionsMenu.entryIcon. It uses the usual skip check:
 * when the low two bits of changed are 2 and the composer is skipping, nothing is redrawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A choice's icon in the options menu (ProxyOptionsSection); kind 3 a sort, 4 a layout. */
public final class IconLambda implements Function2<Composer, Integer, Unit> {
    private final androidx.compose.ui.graphics.vector.ImageVector icon;

    public IconLambda(androidx.compose.ui.graphics.vector.ImageVector icon, int kind) {
        this.icon = icon;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProxyOptionsMenu.entryIcon(icon, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
