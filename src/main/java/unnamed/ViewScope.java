package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * What a compose view hands to its set-content callback once its view tree owners are
 * available: the view itself and the LifecycleOwner of its view tree (the lifecycle owner that
 * compose ui's AndroidComposeView.ViewTreeOwners carries, together with the view).
 */
public final class ViewScope {
    public final View view;
    private final LifecycleOwner lifecycleOwner;

    public ViewScope(View view, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner lifecycle() {
        return lifecycleOwner;
    }
}
