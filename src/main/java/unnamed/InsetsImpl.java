/*
 * InsetsBase subclass that adds nothing, passing state plus platform insets or another instance to
 * its parent.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl extends InsetsBase {

    public InsetsImpl(InsetsState state, WindowInsets stableInsets) {
        super(state, stableInsets);
    }

    public InsetsImpl(InsetsState state, InsetsImpl inst) {
        super(state, inst);
    }
}
