package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import prinenix.ContentResolver;
import prinenix.Prinenix;

/**
 * The Mihomo runtime the VPN service runs (a Kotlin object), over the Prinenix core. prepare
 * loads the session's profile into the core; the service then starts the core's TUN and sets the
 * started flags while holding this object's monitor, which prepare and stop also take. stop
 * releases whatever runtime is prepared.
 */
public final class MihomoCore {
    public static final MihomoCore INSTANCE = new MihomoCore();

    /** The prepared runtime, null when none is. */
    public static volatile RuntimeLifecycle lifecycle;
    public static volatile boolean started;
    /** True when the core reads the TUN descriptor itself, false when Hev TUN does. */
    public static volatile boolean nativeTunEnabled;
    public static volatile boolean active;
    public static volatile RuntimeMode mode;

    private MihomoCore() {
    }

    /**
     * Sets the core up for a VPN session: its home is the session's data directory (the app's
     * "clash" files directory, where its logs also live, when none is given), the age key is set
     * when there is one, and the profile file is loaded from its own directory. A runtime still
     * prepared from before is released first. Failures (an unreadable profile, one the core
     * rejects) are thrown.
     */
    public synchronized void prepare(Context context, VpnStartConfig config) {
        RuntimeLifecycle previous = lifecycle;
        lifecycle = null;
        if (previous != null) {
            previous.destroy();
        }
        File home = StringUtils.isBlank(config.dataDir)
                ? new File(context.getFilesDir(), "clash")
                : new File(config.dataDir);
        Prinenix.init(home.getAbsolutePath(), config.localProxy.address, config.localProxy.port,
                new Resolver(context.getApplicationContext()));
        // The settings' part of the configuration is in place before the load, and later changes reach this engine.
        ProxyBridge.INSTANCE.checkLoaded();
        if (!StringUtils.isBlank(config.ageSecretKey)) {
            Prinenix.setAgeSecretKey(config.ageSecretKey);
        }
        File profile = new File(config.profilePath).getAbsoluteFile();
        try {
            byte[] yaml = Files.readAllBytes(profile.toPath());
            Prinenix.loadFromBytesSync(profile.getParent(), yaml);
        } catch (IOException | org.json.JSONException error) {
            throw new IllegalStateException("Cannot load Mihomo profile " + profile + ": " + error.getMessage(), error);
        }
        lifecycle = new RuntimeLifecycle(config.profilePath);
        AppLog.info("AndroidMihomoRuntime", "Prepared mihomo runtime with profile " + config.profilePath
                + " (signature " + config.profileSignature + ")");
    }

    /**
     * The tunnel's own addresses as the core's TUN takes them (its gateway argument):
     * "address/prefix", then the IPv6 one after a comma when the session has IPv6.
     */
    public static String buildConfig(VpnStartConfig config) {
        String addresses = config.ipv4Address + "/" + config.ipv4PrefixLength;
        if (config.ipv6Enabled && config.ipv6Address != null) {
            addresses += "," + config.ipv6Address + "/" + config.ipv6PrefixLength;
        }
        return addresses;
    }

    /**
     * Releases the prepared runtime, if any, and clears the started flags. triggeredByUser says
     * whether the user asked for the stop (rather than a restart or a teardown); it is logged.
     */
    public synchronized void stop(boolean triggeredByUser) {
        RuntimeLifecycle current = lifecycle;
        boolean wasStarted = started;
        lifecycle = null;
        started = false;
        nativeTunEnabled = false;
        active = false;
        mode = null;
        if (current != null) {
            current.destroy();
        }
        if (wasStarted) {
            AppLog.info("AndroidMihomoRuntime", triggeredByUser
                    ? "Stopped mihomo runtime at the user's request"
                    : "Stopped mihomo runtime");
        }
    }

    /** Opens content:// URLs for the core, handing it the descriptor; -1 when it cannot. */
    static final class Resolver implements ContentResolver {
        private final Context context;

        Resolver(Context context) {
            this.context = context;
        }

        @Override
        public int openContent(String url) {
            try {
                ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(Uri.parse(url), "r");
                return descriptor == null ? -1 : descriptor.detachFd();
            } catch (IOException | RuntimeException error) {
                AppLog.warn("AndroidMihomoRuntime", "Cannot open " + url, error);
                return -1;
            }
        }
    }
}
