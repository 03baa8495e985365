package unnamed;

import java.util.List;

/**
 * Which apps a VPN session routes (intent extra proxy_app_list_mode): mode 1 routes only the listed
 * packages, mode 0 every app except the listed ones, mode 2 every app except this one.
 */
public final class AppListConfig {
    public final int mode;
    public final List packages;

    public AppListConfig(int mode, List packages) {
        this.mode = mode;
        this.packages = packages;
    }
}
