package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Package manager calls that changed form across Android versions.
 */
public final class EmptyLongs {
    private EmptyLongs() {
    }

    /**
     * Every installed application, with no extra flags: through the flags object from API 33,
     * where the int form is deprecated, and through the int form before.
     */
    @SuppressWarnings("deprecation")
    public static Iterable<ApplicationInfo> installedApplications(PackageManager packageManager) {
        if (Build.VERSION.SDK_INT >= 33) {
            return packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(0L));
        }
        return packageManager.getInstalledApplications(0);
    }
}
