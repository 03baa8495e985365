/*
 * Holds shared layout constants: default options, a horizontal padding of 12 on both sides, and a
 * spacing of 3.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final LayoutOptions options = new LayoutOptions(30, true);
    public static final PaddingBox padding;
    public static final float spacing;

    static {
        spacing = 3.0f;
        Paddings.create(12.0f, 0.0f, 4.0f, 0.0f, 10);
        int sizeValue = SizeDefaults.value;
        padding = new PaddingBox(12.0f, 0.0f, 12.0f, 0.0f);
    }
}
