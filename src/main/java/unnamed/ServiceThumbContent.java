package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.CloseKt;

/**
 * Version B's service switch's thumb: a small progress ring while the controller starts or stops
 * the proxy, else a check mark when it runs and a cross when it is stopped.
 */
public final class ServiceThumbContent implements hx1 {
    public final ServiceController controller;
    public final boolean running;

    public ServiceThumbContent(ServiceController controller, boolean running) {
        this.controller = controller;
        this.running = running;
    }

    @Override
    public Object f(Object composerScope, Object changed) {
        by1 composer = (by1) composerScope;
        int flags = (Integer) changed;
        if (composer.U(flags & 1, (flags & 3) != 2)) {
            dj3 size = rg5.h(aj3.g, 16.0F);
            if (controller.isBusy()) {
                composer.d0(-1583614000);
                fb4.a(size, 0L, 2.0F, 0, 0.0F, composer, 0, 58);
                composer.r(false);
            } else {
                composer.d0(-1583614001);
                w42.a(running ? CheckKt.getCheck(Icons.Filled.INSTANCE) : CloseKt.getClose(Icons.Filled.INSTANCE), null, size, 0L, composer, 0, 0);
                composer.r(false);
            }
        } else {
            composer.X();
        }
        return kotlin.Unit.INSTANCE;
    }
}
