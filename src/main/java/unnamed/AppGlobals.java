package unnamed;

import android.app.Application;

/**
 * Process-wide holder of the running Application (a Kotlin companion object's field): set first in
 * Application.onCreate, so later start-up steps and code without a context can reach it.
 */
public final class AppGlobals {
    public static final Companion Companion = new Companion();
    public static Application application;

    private AppGlobals() {}

    /** The companion object of this holder; the field above is its property. */
    public static final class Companion {
        private Companion() {}
    }
}
