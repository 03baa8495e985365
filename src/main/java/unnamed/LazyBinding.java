package unnamed;

import android.view.View;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A Composition of a view whose content waits for the view tree's Lifecycle (what compose ui's
 * package-private WrappedComposition does). ActionRunner's default kind records the latest
 * content in pendingContent and registers this on the lifecycle (registration); once the
 * lifecycle is at least CREATED the content goes to consumer, the wrapped Composition. ON_CREATE
 * delivers the recorded content again; ON_DESTROY disposes.
 */
public final class LazyBinding implements LifecycleEventObserver {
    /** The kind of ActionRunner that runs the set-content step (its default branch). */
    public static final int SET_CONTENT_KIND = 22;

    public final View view;
    public final Composition consumer;
    public boolean disposed;
    public Lifecycle registration;
    public ComposableLambda pendingContent;

    public LazyBinding(View view, Composition consumer) {
        this.view = view;
        this.consumer = consumer;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed && pendingContent != null) {
            // Registration is already set, so this takes the delivery path of the set-content step.
            new ActionRunner(SET_CONTENT_KIND, this, pendingContent).writeTo(new ViewScope(view, source));
        }
    }

    /** Stops observing the lifecycle and disposes the wrapped Composition; later calls do nothing. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (registration != null) {
            registration.removeObserver(this);
        }
        consumer.dispose();
    }
}
