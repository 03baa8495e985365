/*
 * Confirms the plain http warning by running the subscription save again. The constructor captures
 * every screen value and state holder that the save needs. a() hands them to
 * UiUtils.saveUrlConfiguration, in the order that method takes them. The static flag helper
 * converts each qo2 holder, and v82's retry also uses it.
 */
package unnamed;

import kotlin.Unit;

/** The plain http warning's confirm: the subscription's save again, http allowed (UiUtils.saveUrlConfiguration with the screen's values as UiUtils takes them). */
public final class u82 implements na1 {
    private final TextInput name;
    private final boolean isNew;
    /**
     * May be null, and a() then passes a null profile instead of reading profile.profile.
     */
    private final pb2 profile;
    private final ri0 scope;
    private final TextInput url;
    private final TextInput userAgent;
    private final TextInput secretKey;
    private final TextInput interval;
    /**
     * Like every qo2 field here, this reaches the save as a MutableFlag built by flag(), not as
     * the qo2 itself.
     */
    private final qo2 saving;
    private final kk services;
    private final String nameRequired;
    private final String invalidUrl;
    private final String invalidKey;
    private final qo2 httpWarning;
    private final a03 scriptId;
    private final qo2 settings;
    private final qo2 viaProxy;
    private final qo2 enabled;
    private final qo2 error;
    private final va2 controller;
    private final a6 component;
    private final String success;
    private final ar2 host;
    private final String failed;
    private final qo2 stage;
    /**
     * Passed as the method reference navigate::invoke, so the save calls this ya1 and not a copy
     * of it.
     */
    private final ya1 navigate;
    private final qo2 restartPrompt;
    private final qo2 job;

    public u82(TextInput name, boolean isNew, pb2 profile, ri0 scope, TextInput url, TextInput userAgent, TextInput secretKey, TextInput interval, qo2 saving, kk services,
            String nameRequired, String invalidUrl, String invalidKey, qo2 httpWarning, a03 scriptId, qo2 settings, qo2 viaProxy, qo2 enabled, qo2 error, va2 controller,
            a6 component, String success, ar2 host, String failed, qo2 stage, ya1 navigate, qo2 restartPrompt, qo2 job) {
        this.name = name;
        this.isNew = isNew;
        this.profile = profile;
        this.scope = scope;
        this.url = url;
        this.userAgent = userAgent;
        this.secretKey = secretKey;
        this.interval = interval;
        this.saving = saving;
        this.services = services;
        this.nameRequired = nameRequired;
        this.invalidUrl = invalidUrl;
        this.invalidKey = invalidKey;
        this.httpWarning = httpWarning;
        this.scriptId = scriptId;
        this.settings = settings;
        this.viaProxy = viaProxy;
        this.enabled = enabled;
        this.error = error;
        this.controller = controller;
        this.component = component;
        this.success = success;
        this.host = host;
        this.failed = failed;
        this.stage = stage;
        this.navigate = navigate;
        this.restartPrompt = restartPrompt;
        this.job = job;
    }

    /**
     * Wraps the holder's state field for the MutableFlag parameters of UiUtils. v82 calls this
     * too, so changing it changes both the confirm and the retry.
     */
    static MutableFlag flag(qo2 state) {
        return MutableFlag.of(state.state);
    }

    @Override
    public Object a() {
        // The casts of scope, services, scriptId, controller, component and host throw
        // ClassCastException if the captured object is not of that type. The trailing true is the
        // only argument not taken from a field.
        UiUtils.saveUrlConfiguration(name, isNew, profile != null ? profile.profile : null, (CoroutineScope3) scope, url, userAgent, secretKey, interval, flag(saving),
                (AppServices) services, nameRequired, invalidUrl, invalidKey, flag(httpWarning), (IntState) scriptId, flag(settings), flag(viaProxy), flag(enabled), flag(error),
                (SaveController) controller, (AppComponent) component, success, (MessageHost) host, failed, flag(stage), navigate::invoke, flag(restartPrompt), flag(job), true);
        // na1 needs a return value, so the action returns Unit once the save call returns.
        return Unit.INSTANCE;
    }
}
