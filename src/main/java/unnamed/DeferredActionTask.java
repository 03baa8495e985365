package unnamed;

import java.net.URI;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * Four actions in one type, picked by the mode each constructor sets. The Object fields mean
 * different things per mode, so the casts in run must match the constructor that set mode.
 */
public final class DeferredActionTask implements ThunkAction {
    public final int mode;
    public final Object scope;
    public final Object secondary;
    public final Object callback;
    public final Object job;
    public final Object name;
    public final Object stateFlag;

    public DeferredActionTask(JobRef job, CoroutineScope3 coroutineScope, StreamAction callback, PendingEntry secondary, StateHolder stateFlag, String str) {
        this.mode = 1;
        this.secondary = secondary;
        this.stateFlag = stateFlag;
        this.callback = callback;
        this.scope = coroutineScope;
        this.job = job;
        this.name = str;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            // stateFlag is set false and secondary true before the job starts, so the UI shows the
            // new state while the job is pending.
            case 0:
                ((StateHolder) this.stateFlag).setValue(Boolean.FALSE);
                ((StateHolder) this.secondary).setValue(Boolean.TRUE);
                Utils.launch$default((CoroutineScope3) this.scope, null, null, new JobTask((JobRef) this.job, (StateHolder) this.callback, (String) this.name, (StateHolder) this.secondary, null, 3), 3);
                return Unit.INSTANCE;
            // The flag is cleared and the callback told before the restart job is launched.
            case 1:
                ((StateHolder) this.stateFlag).setValue(null);
                ((StreamAction) this.callback).writeTo(new MultiCallbackFunction(12, (PendingEntry) this.secondary));
                Utils.launch$default((CoroutineScope3) this.scope, null, null, new JobRestartTask((JobRef) this.job, (String) this.name, null, 5), 3);
                return Unit.INSTANCE;
            case 2:
                ConfigSource configSource = (ConfigSource) this.scope;
                ConfigCallback configCallback = (ConfigCallback) this.stateFlag;
                Filter filter = (Filter) this.secondary;
                String str = (String) this.name;
                Object[] objArr = (Object[]) this.job;
                // filter is compared by identity and key by equality. callback, extra and args are
                // replaced every time, whether or not anything changed.
                boolean changed = false;
                if (configSource.filter != filter) {
                    configSource.filter = filter;
                    changed = true;
                }
                if (!MathUtils.areEqual(configSource.key, str)) {
                    configSource.key = str;
                    changed = true;
                }
                configSource.callback = configCallback;
                configSource.extra = this.callback;
                configSource.args = objArr;
                ResourceHandle resourceHandle = configSource.resource;
                // Only when a resource is held and filter or key changed is it unregistered,
                // dropped and reloaded; without one the new values are just stored.
                if (resourceHandle != null && changed) {
                    ((RegistryEntry) resourceHandle).unregister();
                    configSource.resource = null;
                    configSource.reload();
                }
                return Unit.INSTANCE;
            // Checks run in order and the first failure wins. The name must normalize and must not
            // be in existingNames. A non-empty URL must use http or https in any case and have a
            // non-blank host. An empty URL passes.
            default:
                ProxyDraft nameState = (ProxyDraft) this.scope;
                ProxyDraft urlState = (ProxyDraft) this.secondary;
                Set existingNames = (LinkedHashSet) this.callback;
                TwoArgAction onConfirm = (TwoArgAction) this.job;
                ThunkAction submit = (ThunkAction) this.name;
                StateHolder errorState = (StateHolder) this.stateFlag;
                String rawName = nameState.current().text.toString();
                String rawUrl = urlState.current().text.toString();
                String trimmedName = StringUtils.trim(rawName).toString();
                String trimmedUrl = StringUtils.trim(rawUrl).toString();
                String normalizedName = NameValidator.normalize(trimmedName);
                NameCheckResult validateName;
                checked: {
                    if (normalizedName == null) {
                        // An invalid name reports the trimmed input, since there is no normalized
                        // form.
                        validateName = new NameCheckResult(trimmedName, trimmedUrl, ImportError.InvalidName);
                    } else if (existingNames.contains(normalizedName)) {
                        validateName = new NameCheckResult(normalizedName, trimmedUrl, ImportError.DuplicateName);
                    } else {
                        if (trimmedUrl.length() > 0) {
                            Object urlCheck;
                            try {
                                boolean validUrl = false;
                                URI uri = new URI(trimmedUrl);
                                if (StringMatching.textEquals(uri.getScheme(), "http", true) || StringMatching.textEquals(uri.getScheme(), "https", true)) {
                                    String host = uri.getHost();
                                    if (host != null && !StringUtils.isBlank(host)) {
                                        validUrl = true;
                                    }
                                }
                                urlCheck = validUrl;
                            } catch (Throwable e) {
                                urlCheck = new ResultFailure(e);
                            }
                            Boolean fallback = Boolean.FALSE;
                            // A failed URI parse counts as an invalid URL
                            if (!(Boolean) (urlCheck instanceof ResultFailure ? fallback : urlCheck)) {
                                validateName = new NameCheckResult(normalizedName, trimmedUrl, ImportError.InvalidUrl);
                                break checked;
                            }
                        }
                        validateName = new NameCheckResult(normalizedName, trimmedUrl, null);
                    }
                }
                ImportError error = validateName.error;
                // The error state is written even when null, which clears an earlier error. submit
                // runs only with no error and when onConfirm returns true.
                errorState.setValue(error);
                if (error == null && (Boolean) onConfirm.invoke(validateName.name, validateName.url)) {
                    submit.run();
                }
                return Unit.INSTANCE;
        }
    }

    public DeferredActionTask(CoroutineScope3 coroutineScope, StateHolder stateFlag, StateHolder secondary, JobRef job, StateHolder callback, String str) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.stateFlag = stateFlag;
        this.secondary = secondary;
        this.job = job;
        this.callback = callback;
        this.name = str;
    }

    public DeferredActionTask(ConfigSource configSource, ConfigCallback stateFlag, Filter secondary, String str, Object callback, Object[] job) {
        this.mode = 2;
        this.scope = configSource;
        this.stateFlag = stateFlag;
        this.secondary = secondary;
        this.name = str;
        this.callback = callback;
        this.job = job;
    }

    public DeferredActionTask(ProxyDraft nameState, ProxyDraft urlState, LinkedHashSet existingNames, TwoArgAction onConfirm, ThunkAction submit, StateHolder errorState) {
        this.mode = 3;
        this.scope = nameState;
        this.secondary = urlState;
        this.callback = existingNames;
        this.job = onConfirm;
        this.name = submit;
        this.stateFlag = errorState;
    }
}
