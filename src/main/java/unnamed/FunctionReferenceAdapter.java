package unnamed;

import android.net.VpnService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound references to one-argument functions (kotlin's FunctionReferenceImpl, as the compiler
 * makes for {@code receiver::name}); kind picks the function. Kinds 2 and 3 are
 * VpnService.protect(int) on the VPN service, given to the proxy core to keep its own sockets
 * out of the tunnel.
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 2:
            case 3:
                return ((VpnService) receiver).protect(((Number) argument).intValue());
            default:
                throw new IllegalArgumentException("FunctionReferenceAdapter kind " + kind);
        }
    }
}
