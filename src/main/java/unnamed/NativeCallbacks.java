package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import prinenix.TunInterface;

/**
 * The callbacks the VPN service gives the proxy core with its tunnel (the core's TunInterface):
 * marking a socket protects it from the tunnel, and a connection's owner uid is looked up from
 * its "address:port" texts. Kinds 15 (the core reads the TUN descriptor) and 16 (Hev TUN reads
 * it) behave alike.
 */
public final class NativeCallbacks implements TunInterface {
    public final int kind;
    /** (descriptor) -> Boolean: VpnService.protect. */
    public final Function1 protect;
    /** (protocol, source, destination InetSocketAddress) -> Integer uid, -1 when unknown. */
    public final Function3 socketUid;

    public NativeCallbacks(int kind, Function1 protect, Function3 socketUid) {
        if (kind != 15 && kind != 16) {
            throw new IllegalArgumentException("NativeCallbacks kind " + kind);
        }
        this.kind = kind;
        this.protect = protect;
        this.socketUid = socketUid;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void markSocket(int fileDescriptor) {
        protect.invoke(fileDescriptor);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int querySocketUid(int protocol, String source, String target)
            throws MalformedURLException, UnknownHostException {
        Object uid = socketUid.invoke(protocol, address(source), address(target));
        return ((Number) uid).intValue();
    }

    /** "192.0.2.1:443" or "[2001:db8::1]:443" as a socket address; a host name is resolved. */
    static InetSocketAddress address(String text) throws MalformedURLException, UnknownHostException {
        URL url = new URL("http://" + text);
        if (url.getPort() < 0) {
            throw new MalformedURLException("no port in " + text);
        }
        return new InetSocketAddress(InetAddress.getByName(url.getHost()), url.getPort());
    }
}
