/*
 * Keeps the arguments of one call to fg1.a so that h can repeat that call with whatever composer
 * it is given, passing the same image, description, modifier and colour.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of {@link fg1#a} (an icon from a vector image): runs it again. */
public final class dg1 implements cb1 {
    private final gh1 image;
    private final String description;
    private final jk2 modifier;
    private final long color;
    private final int changed;
    private final int defaults;

    public dg1(gh1 image, String description, jk2 modifier, long color, int changed, int defaults) {
        this.image = image;
        this.description = description;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedNow) {
        // Saved flags get bit 1 ORed in (6 becomes 7) before j12.D; the flags passed to h itself
        // go unread, and defaults is passed unchanged.
        fg1.a(image, description, modifier, color, (pa0) composer,
                j12.D(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
