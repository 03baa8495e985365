package unnamed;

import android.view.View;

/**
 * Text input on a view: its input connection (SwitchLambda case 3) is a plain
 * BaseInputConnection over this view.
 */
public final class ManagedHolder {
    public final View view;

    public ManagedHolder(View view) {
        this.view = view;
    }
}
