/*
 * Retries a save that failed. The constructor captures the failure and the same state holders that
 * u82 carries, and a() passes the failure's request back to UiUtils.launchSave, converting each
 * holder with u82.flag.
 */
package unnamed;

import kotlin.Unit;

/** The failed save's retry: the same save again (UiUtils.launchSave of the failure's request). */
public final class v82 implements na1 {
    /**
     * Only its request field is read here.
     */
    private final d31 failure;
    private final ri0 scope;
    private final qo2 saving;
    private final qo2 error;
    private final va2 controller;
    private final a6 component;
    private final kk services;
    private final String success;
    private final ar2 host;
    private final String failed;
    private final qo2 stage;
    private final ya1 navigate;
    private final qo2 restartPrompt;
    private final qo2 job;

    public v82(d31 failure, ri0 scope, qo2 saving, qo2 error, va2 controller, a6 component, kk services, String success, ar2 host, String failed, qo2 stage, ya1 navigate,
            qo2 restartPrompt, qo2 job) {
        this.failure = failure;
        this.scope = scope;
        this.saving = saving;
        this.error = error;
        this.controller = controller;
        this.component = component;
        this.services = services;
        this.success = success;
        this.host = host;
        this.failed = failed;
        this.stage = stage;
        this.navigate = navigate;
        this.restartPrompt = restartPrompt;
        this.job = job;
    }

    @Override
    public Object a() {
        // Goes straight to launchSave with the stored request rather than through
        // saveUrlConfiguration, so no screen text inputs or messages are needed.
        UiUtils.launchSave((CoroutineScope3) scope, u82.flag(saving), u82.flag(error), (SaveController) controller, (AppComponent) component, (AppServices) services, success,
                (MessageHost) host, failed, u82.flag(stage), navigate::invoke, u82.flag(restartPrompt), u82.flag(job), failure.request);
        return Unit.INSTANCE;
    }
}
