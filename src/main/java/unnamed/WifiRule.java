/*
 * Holds a rule made of a boolean flag and two string lists, compared and hashed by value.
 */
package unnamed;

import java.util.List;

public final class WifiRule {
    public final boolean bssids;
    public final List<String> list;
    public final List<String> objects;

    public WifiRule(List<String> list, List<String> list2, boolean z) {
        // Both lists must be non-null, since getClass() throws NullPointerException otherwise.
        list.getClass();
        list2.getClass();
        this.bssids = z;
        this.list = list;
        this.objects = list2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiRule)) {
            return false;
        }
        WifiRule wifiRule = (WifiRule) obj;
        if (this.bssids != wifiRule.bssids) {
            return false;
        }
        return zb2.J(this.list, wifiRule.list) && zb2.J(this.objects, wifiRule.objects);
    }

    public final int hashCode() {
        // The objects hash is added to a mix of the flag's hash and list.
        return this.objects.hashCode() + DataClassHelpers.hashObject(Boolean.hashCode(this.bssids) * 31, 31, this.list);
    }

    public final String toString() {
        // The labels differ from the field names: the bssids flag prints as enabled, list as ssids
        // and objects as bssids.
        return "AsteriskdWifiRule(enabled=" + this.bssids + ", ssids=" + ((Object) this.list) + ", bssids=" + this.objects + ')';
    }
}
