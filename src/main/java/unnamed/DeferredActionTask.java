/*
 * A no-argument action whose behaviour depends on which constructor built it: each constructor
 * stores a mode from 0 to 3, and run2 switches on it. The six Object fields hold a different type
 * in each mode, so each case casts them back to the types its constructor took. Modes 0 and 1
 * update Compose state and launch a coroutine job. Mode 2 refreshes a SaveableHolder's
 * registration inputs. Mode 3 validates a name and URL form before confirming it.
 */
package unnamed;

import java.net.URI;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredActionTask implements ThunkAction {
    /**
     * Fixed by the constructor as 0, 1, 2 or 3; run2's default branch serves mode 3.
     */
    public final int mode;
    public final Object scope;
    public final Object secondary;
    public final Object callback;
    public final Object job;
    public final Object name;
    public final Object stateFlag;

    /**
     * Mode 1: scope is the coroutine scope, callback is the StreamAction that receives the wrapped
     * OverrideScript, and job and name feed JobRestartTask.
     */
    public DeferredActionTask(ContentActions job, CoroutineScope coroutineScope, StreamAction callback, OverrideScript secondary, MutableState stateFlag, String str) {
        this.mode = 1;
        this.secondary = secondary;
        this.stateFlag = stateFlag;
        this.callback = callback;
        this.scope = coroutineScope;
        this.job = job;
        this.name = str;
    }

    @Override
    public final Object run2() {
        switch (this.mode) {
            // Turns stateFlag off and secondary on before launching, so both state values are
            // already updated when the scope schedules the JobTask that receives secondary.
            case 0:
                ((MutableState) this.stateFlag).setValue(Boolean.FALSE);
                ((MutableState) this.secondary).setValue(Boolean.TRUE);
                CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, null, new JobTask((ContentActions) this.job, (MutableState) this.callback, (String) this.name, (MutableState) this.secondary, null, 3), 3);
                return Unit.INSTANCE;
            // Clears stateFlag, then hands callback a MultiCallbackFunction that wraps secondary,
            // then launches a JobRestartTask with the same job and name. The writeTo call
            // completes before the launch.
            case 1:
                ((MutableState) this.stateFlag).setValue(null);
                ((StreamAction) this.callback).writeTo(new MultiCallbackFunction(12, (OverrideScript) this.secondary));
                CoroutineBuildersKt.launch((CoroutineScope) this.scope, null, null, new JobRestartTask((ContentActions) this.job, (String) this.name, null, 5), 3);
                return Unit.INSTANCE;
            case 2:
                SaveableHolder configSource = (SaveableHolder) this.scope;
                Saver configCallback = (Saver) this.stateFlag;
                SaveableStateRegistry filter = (SaveableStateRegistry) this.secondary;
                String str = (String) this.name;
                Object[] objArr = (Object[]) this.job;
                boolean changed = false;
                // The registry is compared by reference and the key by value. Only these two count
                // as changes; callback, extra and args below are overwritten every time.
                if (configSource.filter != filter) {
                    configSource.filter = filter;
                    changed = true;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(configSource.key, str)) {
                    configSource.key = str;
                    changed = true;
                }
                configSource.callback = configCallback;
                configSource.extra = this.callback;
                configSource.args = objArr;
                SaveableStateRegistry.Entry resourceHandle = configSource.resource;
                // Re-registration happens only when an entry exists and the registry or key
                // changed. For example, key "a" becoming "b" with an entry present unregisters it,
                // clears resource and calls reload. With no entry, the new values are just stored.
                if (resourceHandle != null && changed) {
                    resourceHandle.unregister();
                    configSource.resource = null;
                    configSource.reload();
                }
                return Unit.INSTANCE;
            // Mode 3: validates the name and URL text fields. When both pass, it asks onConfirm
            // and runs submit if onConfirm approves.
            default:
                TextFieldState nameState = (TextFieldState) this.scope;
                TextFieldState urlState = (TextFieldState) this.secondary;
                Set existingNames = (LinkedHashSet) this.callback;
                TwoArgAction onConfirm = (TwoArgAction) this.job;
                ThunkAction submit = (ThunkAction) this.name;
                MutableState errorState = (MutableState) this.stateFlag;
                String rawName = nameState.getText().toString();
                String rawUrl = urlState.getText().toString();
                // Both inputs are trimmed first, so surrounding whitespace never affects
                // validation or the values handed to onConfirm.
                String trimmedName = StringUtils.trim(rawName).toString();
                String trimmedUrl = StringUtils.trim(rawUrl).toString();
                // A null result means the name is rejected; the error result then keeps the
                // trimmed name rather than a normalized one.
                String normalizedName = NameValidator.normalize(trimmedName);
                NameCheckResult validateName;
                // Checks run in a fixed order and the first failure wins: invalid name, then
                // duplicate (looked up in existingNames by normalized name), then URL.
                checked: {
                    if (normalizedName == null) {
                        validateName = new NameCheckResult(trimmedName, trimmedUrl, ImportError.InvalidName);
                    } else if (existingNames.contains(normalizedName)) {
                        validateName = new NameCheckResult(normalizedName, trimmedUrl, ImportError.DuplicateName);
                    } else {
                        // An empty URL skips the URL check entirely and is accepted.
                        if (trimmedUrl.length() > 0) {
                            Object urlCheck;
                            try {
                                boolean validUrl = false;
                                URI uri = new URI(trimmedUrl);
                                // Accepts http or https in any letter case, with a non-blank host.
                                // A URL with scheme ftp, or an https URL with no host, yields
                                // false.
                                if (StringsKt.equals(uri.getScheme(), "http", true) || StringsKt.equals(uri.getScheme(), "https", true)) {
                                    String host = uri.getHost();
                                    if (host != null && !StringUtils.isBlank(host)) {
                                        validUrl = true;
                                    }
                                }
                                urlCheck = validUrl;
                            } catch (Throwable e) {
                                urlCheck = ResultKt.createFailure(e);
                            }
                            Boolean fallback = Boolean.FALSE;
                            // A failed URI parse counts as an invalid URL
                            if (!(Boolean) (urlCheck instanceof Result.Failure ? fallback : urlCheck)) {
                                validateName = new NameCheckResult(normalizedName, trimmedUrl, ImportError.InvalidUrl);
                                break checked;
                            }
                        }
                        validateName = new NameCheckResult(normalizedName, trimmedUrl, null);
                    }
                }
                // The error is written even when null, which clears any error left from a previous
                // attempt.
                ImportError error = validateName.error;
                errorState.setValue(error);
                // submit runs only when validation passed and onConfirm returns true; onConfirm
                // receives the normalized name and the trimmed URL.
                if (error == null && (Boolean) onConfirm.invoke(validateName.name, validateName.url)) {
                    submit.run2();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0: callback is the MutableState handed to JobTask, together with job and name.
     */
    public DeferredActionTask(CoroutineScope coroutineScope, MutableState stateFlag, MutableState secondary, ContentActions job, MutableState callback, String str) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.stateFlag = stateFlag;
        this.secondary = secondary;
        this.job = job;
        this.callback = callback;
        this.name = str;
    }

    /**
     * Mode 2: gathers the values that run2 copies into the SaveableHolder.
     */
    public DeferredActionTask(SaveableHolder configSource, Saver stateFlag, SaveableStateRegistry secondary, String str, Object callback, Object[] job) {
        this.mode = 2;
        this.scope = configSource;
        this.stateFlag = stateFlag;
        this.secondary = secondary;
        this.name = str;
        this.callback = callback;
        this.job = job;
    }

    /**
     * Mode 3: existingNames is searched with the normalized name to detect duplicates.
     */
    public DeferredActionTask(TextFieldState nameState, TextFieldState urlState, LinkedHashSet existingNames, TwoArgAction onConfirm, ThunkAction submit, MutableState errorState) {
        this.mode = 3;
        this.scope = nameState;
        this.secondary = urlState;
        this.callback = existingNames;
        this.job = onConfirm;
        this.name = submit;
        this.stateFlag = errorState;
    }
}
