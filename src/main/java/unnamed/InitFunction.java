package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;

/**
 * Initializers for lazily created values (kotlin Function0 lambdas given to {@link LazyHolder});
 * kind picks the body. Kind 9 is the VPN service's ConnectivityManager, taken from the context
 * in capture.
 */
public final class InitFunction implements Function0<Object> {
    public final int kind;
    public final Object capture;

    public InitFunction(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public Object invoke() {
        if (kind == 9) {
            return ((Context) capture).getSystemService(ConnectivityManager.class);
        }
        throw new IllegalArgumentException("InitFunction kind " + kind);
    }
}
