package unnamed;

import java.nio.charset.StandardCharsets;

/** Checks for the service-control settings (the Wi-Fi rule that starts and stops the service). */
public final class JobUtils {
    private JobUtils() {
    }

    /**
     * Whether ssid can name a Wi-Fi network in the rule: not blank, at most 32 bytes in UTF-8 (the
     * 802.11 limit), and without control characters.
     */
    public static boolean isValidServiceSsid(String ssid) {
        if (ssid.trim().isEmpty() || ssid.getBytes(StandardCharsets.UTF_8).length > 32) {
            return false;
        }
        return ssid.chars().noneMatch(Character::isISOControl);
    }
}
