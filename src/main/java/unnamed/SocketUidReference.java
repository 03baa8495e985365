package unnamed;

import engine.vpn.AsteriskVpnService;

import java.net.InetSocketAddress;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to the VPN service's querySocketUid(protocol, source, destination) (kotlin's
 * FunctionReferenceImpl); kinds 0 and 1 come from the two ways the service starts the proxy core,
 * which both hand it this lookup.
 */
public final class SocketUidReference extends FunctionReferenceImpl implements Function3 {
    public final int kind;

    public SocketUidReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object protocol, Object source, Object destination) {
        switch (kind) {
            case 0:
            case 1:
                return ((AsteriskVpnService) receiver).querySocketUid(((Number) protocol).intValue(),
                        (InetSocketAddress) source, (InetSocketAddress) destination);
            default:
                throw new IllegalArgumentException("SocketUidReference kind " + kind);
        }
    }
}
