/*
 * A view holding a Window that renders the hx1 content stored in an observable holder, created
 * from in3.G(s66.a). On each pass, a merges whether the composer reports a change for this view
 * into changed. It then either calls the content or calls X. Afterwards it registers an m73 that
 * captures this view and changed.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

public final class WindowHostView extends i0 implements v71 {
    public final Window window;
    public boolean shouldCreateComposition;
    public final c24 content;

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow_2() {
        return this.window;
    }

    @Override
    public final void a(int changed, rm0 composer) {
        by1 composerImpl = (by1) composer;
        composerImpl.e0(576708319);
        // The bit for this view is 4 when composerImpl.i(this) is true and 2 otherwise, and
        // changed is ORed onto it.
        int dirty = (composerImpl.i(this) ? 4 : 2) | changed;
        // Skips the content when the inputs are unchanged.
        if (composerImpl.U(dirty & 1, (dirty & 3) != 2)) {
            ((hx1) this.content.getValue()).f(composerImpl, 0);
        } else {
            composerImpl.X();
        }

        lj4 scope = composerImpl.u();
        if (scope != null) {
            // This is set only when u() returns a scope. The m73 keeps the same changed value for
            // later use.
            scope.d = new m73(this, changed, (byte) 4);
        }
    }

    public WindowHostView(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = in3.G(s66.a);
    }
}
