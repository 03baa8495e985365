/*
 * Draws one options-menu checkbox whose checked state is fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The selectable-groups entry's box in the options menu (kind 1, ProxyOptionsSection), checked when on. */
public final class HeaderLambda implements Function2<Composer, Integer, Unit> {
    private final boolean checked;

    public HeaderLambda(int kind, boolean checked) {
        this.checked = checked;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When Compose's low change bits equal 2 (inputs unchanged) and the composer may skip,
        // this group is skipped; otherwise the box is drawn again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProxyOptionsMenu.toggleBox(checked, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
