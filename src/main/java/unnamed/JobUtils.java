package unnamed;

import java.nio.charset.StandardCharsets;

import android.net.MacAddress;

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

    /**
     * A BSSID (the rule's other list: an access point's MAC address, six hex pairs split by ':') as
     * android's MacAddress, or null when text is none; version A's SelectorFunction refuses text
     * this gives null for (its last kind), as it refuses an SSID that isValidServiceSsid does not
     * pass (kind 28).
     */
    public static MacAddress parseOrNull(String text) {
        try {
            return MacAddress.fromString(text.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
