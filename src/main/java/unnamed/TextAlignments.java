/*
 * Resolves, once when the class loads, the Layout.Alignment constants named ALIGN_LEFT and
 * ALIGN_RIGHT into startAlignment and endAlignment.
 */
package unnamed;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    // picks ALIGN_LEFT and ALIGN_RIGHT by name, falling back to ALIGN_NORMAL
    static {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alignment2 = alignment;
        // each constant is tested against ALIGN_LEFT first and is only tested against ALIGN_RIGHT
        // when that test fails
        for (Layout.Alignment alignment3 : Layout.Alignment.values()) {
            if (mm1.d(alignment3.name(), "ALIGN_LEFT")) {
                alignment = alignment3;
            } else if (mm1.d(alignment3.name(), "ALIGN_RIGHT")) {
                alignment2 = alignment3;
            }
        }
        startAlignment = alignment;
        endAlignment = alignment2;
    }
}
