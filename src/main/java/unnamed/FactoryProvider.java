package unnamed;

import android.content.pm.PackageManager;

import coil3.key.Keyer;
import coil3.request.Options;

/**
 * The image loader's keyers (Coil Keyer); kind 0 keys an app-icon request (ServiceMarker) by its
 * package and the time that package was last installed or updated, so an updated app's new icon
 * is not served from the memory cache. A package that is not installed is keyed by its name alone.
 */
public final class FactoryProvider implements Keyer<Object> {
    public FactoryProvider(int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown keyer kind " + kind);
        }
    }

    @Override
    public String key(Object data, Options options) {
        String packageName = ((ServiceMarker) data).packageName;
        try {
            long updated = options.getContext().getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
            return "app-icon:" + packageName + ":" + updated;
        } catch (PackageManager.NameNotFoundException e) {
            return "app-icon:" + packageName;
        }
    }
}
