/*
 * Runs a pending task once, just before the view's next draw, and then unregisters itself. If the
 * view detaches first, it unregisters without running the task. It tracks the view's tree observer
 * because that observer can change when the view is attached again.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public final Runnable task;
    /**
     * Refreshed on every attach, since the observer captured at construction may no longer be
     * alive.
     */
    public ViewTreeObserver viewTreeObserver;

    public PreDrawOnceListener(View view, Runnable task) {
        this.view = view;
        this.viewTreeObserver = view.getViewTreeObserver();
        this.task = task;
    }

    @Override
    public final boolean onPreDraw() {
        // A dead observer cannot remove listeners, so removal then goes through the view's current
        // observer.
        boolean zIsAlive = this.viewTreeObserver.isAlive();
        View view = this.view;
        if (zIsAlive) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        // The listeners are removed before the task runs, so the task fires at most once through
        // this listener.
        this.task.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.viewTreeObserver = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        boolean zIsAlive = this.viewTreeObserver.isAlive();
        View view2 = this.view;
        if (zIsAlive) {
            this.viewTreeObserver.removeOnPreDrawListener(this);
        } else {
            view2.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view2.removeOnAttachStateChangeListener(this);
    }
}
