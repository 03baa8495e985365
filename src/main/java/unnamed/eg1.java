/*
 * Keeps the arguments of one call to fg1.b so that h can repeat that call with a new composer and
 * the saved arguments.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of {@link fg1#b} (an icon from a painter): runs it again. */
public final class eg1 implements cb1 {
    private final jz2 painter;
    private final String description;
    private final jk2 modifier;
    private final long color;
    private final int changed;

    public eg1(jz2 painter, String description, jk2 modifier, long color, int changed) {
        this.painter = painter;
        this.description = description;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        // Bit 1 is ORed into the saved flags (0 becomes 1); the flags h receives go unread, and no
        // defaults mask is stored.
        fg1.b(painter, description, modifier, color, (pa0) composer, j12.D(changed | 1));
        return Unit.INSTANCE;
    }
}
