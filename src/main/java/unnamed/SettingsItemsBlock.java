// Version A's TUN settings items (the column content SettingsItemsContent hands on to), drawn by SettingsPage's TunSettingsItems.
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;

/**
 * The TUN settings' items: the stack (items, the selected one, onStackChange with the index
 * picked), then the MTU, the VPN's DNS server (editable when dnsEnabled: the VPN hands it on only
 * with its local DNS on), the IPv4 range and the IPv6 range, each a text with its change action
 * and its error (null when valid). expanded says the items take input.
 */
public final class SettingsItemsBlock implements db1 {
    public final boolean expanded;
    public final List items;
    public final int selectedIndex;
    public final StreamAction onStackChange;
    public final String mtu;
    public final StreamAction onMtuChange;
    public final String mtuError;
    public final boolean dnsEnabled;
    public final String dns;
    public final StreamAction onDnsChange;
    public final String dnsError;
    public final String ipv4Cidr;
    public final StreamAction onIpv4Change;
    public final String ipv4Error;
    public final String ipv6Cidr;
    public final StreamAction onIpv6Change;
    public final String ipv6Error;

    public SettingsItemsBlock(boolean expanded, List items, int selectedIndex, StreamAction onStackChange, String mtu,
            StreamAction onMtuChange, String mtuError, boolean dnsEnabled, String dns, StreamAction onDnsChange, String dnsError,
            String ipv4Cidr, StreamAction onIpv4Change, String ipv4Error, String ipv6Cidr, StreamAction onIpv6Change, String ipv6Error) {
        this.expanded = expanded;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onStackChange = onStackChange;
        this.mtu = mtu;
        this.onMtuChange = onMtuChange;
        this.mtuError = mtuError;
        this.dnsEnabled = dnsEnabled;
        this.dns = dns;
        this.onDnsChange = onDnsChange;
        this.dnsError = dnsError;
        this.ipv4Cidr = ipv4Cidr;
        this.onIpv4Change = onIpv4Change;
        this.ipv4Error = ipv4Error;
        this.ipv6Cidr = ipv6Cidr;
        this.onIpv6Change = onIpv6Change;
        this.ipv6Error = ipv6Error;
    }

    /** The column's content: scope is its ColumnScope, composer the one it draws with. */
    @Override
    public Object g(Object scope, Object composer, Object changed) {
        SettingsPageKt.TunSettingsItems(this, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
