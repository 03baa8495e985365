/*
 * Runs the failed save's keep action: it clears the error state, starts a task in scope that shows
 * message through the app services, and then calls the host.
 */
package unnamed;

import kotlin.Unit;

/** The failed save's keep: the failure is closed, the saved-but-not-synced message shown and the screen left. */
public final class b92 implements na1 {
    private final ri0 scope;
    private final qo2 error;
    private final kk services;
    private final String message;
    private final ar2 host;

    public b92(ri0 scope, qo2 error, qo2 saving, va2 controller, kk services, String message, ar2 host, String failed, ya1 navigate) {
        this.scope = scope;
        this.error = error;
        this.services = services;
        this.message = message;
        this.host = host;
    }

    @Override
    public Object a() {
        // Setting the error flag to null is what closes the failure; it happens before the host
        // call.
        u82.flag(error).setValue(null);
        CoroutineBuilders.launch(scope, null, null, new ShowMessageTask((AppServices) services, message, null, 4), 3);
        ((MessageHost) host).invoke();
        return Unit.INSTANCE;
    }
}
