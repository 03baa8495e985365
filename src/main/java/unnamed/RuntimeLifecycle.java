package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import prinenix.Prinenix;

/**
 * A Mihomo runtime that {@link MihomoCore#prepare} set up through the Prinenix core: the profile
 * it loaded. destroy undoes the setup once: it stops the core's TUN, dropping the socket
 * callbacks, and puts the core back on its direct-only default profile.
 */
public final class RuntimeLifecycle {
    public final String profilePath;
    private final AtomicBoolean destroyed = new AtomicBoolean(false);

    public RuntimeLifecycle(String profilePath) {
        this.profilePath = profilePath;
    }

    public void destroy() {
        if (!destroyed.compareAndSet(false, true)) {
            return;
        }
        Prinenix.stopTunContext();
        Prinenix.reset();
        AppLog.info("AndroidMihomoRuntime", "Released mihomo runtime of profile " + profilePath);
    }
}
