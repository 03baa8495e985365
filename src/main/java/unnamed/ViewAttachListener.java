/*
 * Reacts to a view being attached to or detached from its window, with the behaviour chosen by
 * kind. Kind 0 registers a watcher's component callbacks on the application context while
 * attached, and unregisters them on detach. On detach, kind 1 releases a handle, and kind 2
 * disposes a host view's content unless an ancestor is a pooling container. The default kind
 * removes itself and then calls a(null) on its target.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

import org.asterisk.zcc.ameta.R;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final byte kind;
    public final Object target;

    public ViewAttachListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    private final void onAttachedHook(View view) {
    }

    private final void onDetachedHook(View view) {
    }

    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                ConfigurationWatcher watcher = (ConfigurationWatcher) this.target;
                Context context = view.getContext();
                // The registered flag stops repeated attach events from registering the same
                // callbacks twice, and lets detach unregister only what was registered.
                if (!watcher.registered) {
                    context.getApplicationContext().registerComponentCallbacks(watcher.callbacks);
                    watcher.registered = true;
                }
                break;
            case 1:
                view.getClass();
                break;
        }
    }

    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                ConfigurationWatcher watcher = (ConfigurationWatcher) this.target;
                Context context = view.getContext();
                if (watcher.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(watcher.callbacks);
                    watcher.registered = false;
                    return;
                }
                return;
            case 1:
                view.getClass();
                ((ReleaseHandle) this.target).release();
                break;
            case 2:
                HostView hostView = (HostView) this.target;
                // Walks up through the parents. A View tagged true as a pooling container keeps
                // the content alive, while a missing or non-Boolean tag is ignored.
                Iterator it = SequenceUtils.generate(hostView.getParent(), ViewFunctions.parentOf).iterator();
                while (it.hasNext()) {
                    ViewParent next = (ViewParent) it.next();
                    if (next instanceof View) {
                        View view2 = (View) next;
                        Boolean bool = null;
                        view2.getClass();
                        Object tag = view2.getTag(R.id.is_pooling_container_tag);
                        if (tag instanceof Boolean) {
                            bool = (Boolean) tag;
                        }
                        if (bool != null) {
                            if (bool.booleanValue()) {
                                return;
                            }
                        }
                    }
                }
                hostView.disposeContent();
                return;
            default:
                // Removing itself first means this default action runs only once, even if the view
                // is attached again.
                view.removeOnAttachStateChangeListener(this);
                ((pk5) this.target).a(null);
                break;
        }
    }
}
