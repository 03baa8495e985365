package unnamed;

import kotlin.Unit;

/** The restart prompt's confirm: the prompt closes, the running proxy restarts with the saved profile ({@link RestartTask}) and the screen is left. */
public final class c92 implements na1 {
    private final kk services;
    private final ri0 scope;
    private final a6 component;
    private final ar2 host;
    private final String failed;
    private final qo2 prompt;

    public c92(kk services, ri0 scope, qo2 checked, a6 component, ya1 navigate, ar2 host, String failed, qo2 prompt) {
        this.services = services;
        this.scope = scope;
        this.component = component;
        this.host = host;
        this.failed = failed;
        this.prompt = prompt;
    }

    @Override
    public Object a() {
        u82.flag(prompt).setValue(Boolean.FALSE);
        CoroutineBuilders.launch(scope, null, null, new RestartTask((AppServices) services, (AppComponent) component, failed), 3);
        ((MessageHost) host).invoke();
        return Unit.INSTANCE;
    }
}
