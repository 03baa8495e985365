/*
 * Holds the flags, label, icon, shape and colors for one piece of content, and is invoked with a
 * composer and an int of change bits. On each call it either takes the skip path or emits content
 * that wraps a FlagsContent built from every field except enabled.
 */
package unnamed;

public final class FlagsContentLambda implements hx1 {
    public final boolean enabled;
    public final boolean checked;
    public final boolean hovered;
    public final boolean pressed;
    public final String label;
    public final boolean selected;
    public final dx1 icon;
    public final cp3 colors;
    public final ServiceControl shape;
    public final boolean focused;

    public FlagsContentLambda(boolean enabled, boolean checked, boolean hovered, boolean pressed, ServiceControl shape, String label, dx1 icon, boolean selected, boolean focused, cp3 colors) {
        this.enabled = enabled;
        this.checked = checked;
        this.hovered = hovered;
        this.pressed = pressed;
        this.shape = shape;
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.focused = focused;
        this.colors = colors;
    }


    @Override
    public final Object f(Object obj, Object obj2) {
        rm0 composer = (rm0) obj;
        int intValue = (Integer) obj2;
        // Only the pattern where the low two bits equal 2 gives false. For example, 2 gives false
        // and 0 or 3 give true. The low bit is passed separately to U.
        boolean changed = (intValue & 3) != 2;
        int i = intValue & 1;
        by1 composerImpl = (by1) composer;
        if (composerImpl.U(i, changed)) {
            // enabled is the only field not forwarded into FlagsContent; it goes to b0 together
            // with a fixed key. Keep b0 and the r(false) below paired around the content.
            composerImpl.b0(661215634, enabled);
            cd5.j(null, cd5.R(-1549888295, new FlagsContent(this.checked, this.hovered, this.pressed, this.shape, this.label, this.icon, this.selected, this.focused, this.colors), composerImpl), composerImpl, 48);
            composerImpl.r(false);
        } else {
            composerImpl.X();
        }
        return a96.a;
    }
}
