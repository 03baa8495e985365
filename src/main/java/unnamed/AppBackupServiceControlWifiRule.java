/*
 * Serializable Wi-Fi rule: an enabled switch plus SSID and BSSID lists. Decoding fills absent
 * fields with false or an empty list, and the list constructor null-checks both lists. The
 * no-argument form gives a disabled rule with empty lists.
 */
package unnamed;

import java.util.List;

public final class AppBackupServiceControlWifiRule {
    /**
     * Per-field slots: none for the boolean, and a lazily created serializer for each list.
     */
    public static final LazyHolder[] serializers;

    public final boolean enabled;
    public final List ssids;
    public final List bssids;

    /**
     * Bit 0 of seen marks enabled, bit 1 ssids and bit 2 bssids; seen 2, for example, keeps ssids
     * and defaults the rest.
     */
    public AppBackupServiceControlWifiRule(int seen, boolean enabled, List ssids, List bssids) {
        if ((seen & 1) == 0) {
            this.enabled = false;
        } else {
            this.enabled = enabled;
        }

        List empty = ConstantList.INSTANCE;
        if ((seen & 2) == 0) {
            this.ssids = empty;
        } else {
            this.ssids = ssids;
        }

        if ((seen & 4) == 0) {
            this.bssids = empty;
        } else {
            this.bssids = bssids;
        }
    }

    /**
     * Parameters take the lists first and enabled last, unlike the field order.
     */
    public AppBackupServiceControlWifiRule(List ssids, List bssids, boolean enabled) {
        ssids.getClass();
        bssids.getClass();
        this.enabled = enabled;
        this.ssids = ssids;
        this.bssids = bssids;
    }

    public AppBackupServiceControlWifiRule() {
        this(ConstantList.INSTANCE, ConstantList.INSTANCE, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AppBackupServiceControlWifiRule)) {
            return false;
        } else {
            AppBackupServiceControlWifiRule other = (AppBackupServiceControlWifiRule) obj;
            if (this.enabled != other.enabled) {
                return false;
            } else if (!EqualityUtil.equal(this.ssids, other.ssids)) {
                return false;
            } else {
                return EqualityUtil.equal(this.bssids, other.bssids);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 or 1237, so an enabled rule starts at 1231 * 31 = 38161. The
        // ssids hash is mixed in next, and the bssids hash is added without a further multiply.
        int base = Boolean.hashCode(this.enabled) * 31;
        List ssidList = this.ssids;
        int hash = HashMixerNullable.mixNullable(ssidList, base, 31);
        return hash + this.bssids.hashCode();
    }

    public final String toString() {
        return "AppBackupServiceControlWifiRule(enabled=" + this.enabled + ", ssids=" + this.ssids + ", bssids=" + this.bssids + ")";
    }

    static {
        LazyHolder ssidHolder = new LazyHolder(() -> kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
        LazyHolder bssidHolder = new LazyHolder(() -> kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
        serializers = new LazyHolder[]{null, ssidHolder, bssidHolder};
    }
}
