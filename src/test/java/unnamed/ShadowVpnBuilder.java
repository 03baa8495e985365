package unnamed;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's side of VpnService.Builder, which Robolectric leaves to the framework (whose text
 * overloads need Android's InetAddress.parseNumericAddress, and whose establish asks the system
 * VPN manager): the text forms take the literal address, and establish hands out a descriptor of
 * a file as the tunnel's, keeping what the last established interface was built with.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnBuilder {
    /** What the last established interface was built with: "address/prefix" entries. */
    static final List<String> addresses = new ArrayList<>();
    static final List<String> routes = new ArrayList<>();
    static final List<String> dnsServers = new ArrayList<>();
    static final List<String> disallowed = new ArrayList<>();
    static int established;

    @RealObject
    private VpnService.Builder real;
    private final List<String> ownAddresses = new ArrayList<>();
    private final List<String> ownRoutes = new ArrayList<>();
    private final List<String> ownDns = new ArrayList<>();
    private final List<String> ownDisallowed = new ArrayList<>();

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) throws IOException {
        ownAddresses.add(address + "/" + prefixLength);
        return real.addAddress(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) throws IOException {
        ownRoutes.add(address + "/" + prefixLength);
        return real.addRoute(InetAddress.getByName(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) throws IOException {
        ownDns.add(address);
        return real.addDnsServer(InetAddress.getByName(address));
    }

    /** An installed package is taken (an unknown one is refused as Android does). */
    @Implementation
    protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        ownDisallowed.add(packageName);
        return real;
    }

    @Implementation
    protected VpnService.Builder addAllowedApplication(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
        return real;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        addresses.clear();
        addresses.addAll(ownAddresses);
        routes.clear();
        routes.addAll(ownRoutes);
        dnsServers.clear();
        dnsServers.addAll(ownDns);
        disallowed.clear();
        disallowed.addAll(ownDisallowed);
        established++;
        File tun = File.createTempFile("tun", null);
        tun.deleteOnExit();
        return ParcelFileDescriptor.open(tun, ParcelFileDescriptor.MODE_READ_WRITE);
    }
}
