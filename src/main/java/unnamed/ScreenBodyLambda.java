/*
 * Holds every field, message and state of the profile edit form, so that one object can both draw
 * the top bar's action row and save the form. g draws EditFormActions with this holder unless
 * Compose may skip it. save builds a ProfileEditSaveAction from the same fields, wraps the scope
 * and each StateHolder, and runs it at once.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The profile edit form's top bar actions (ScreenContentLambda): Save, shown when shown is true and
 * not tappable while saving holds true, which runs ProfileEditSaveAction over the form's fields,
 * messages and states (save). The values come in ScreenContentLambda's order.
 */
public final class ScreenBodyLambda implements db1 {
    public final FileType type;
    public final TextFieldState name;
    public final boolean autoSave;
    public final MihomoProfileState profile;
    public final CoroutineScope3 scope;
    public final ContentActions actions;
    public final String nameRequired;
    public final TextFieldState url;
    public final TextFieldState userAgent;
    public final TextFieldState secretKey;
    public final TextFieldState interval;
    public final String invalidUrl;
    public final String invalidKey;
    public final IntState scriptId;
    public final StateHolder settings;
    public final StateHolder viaProxy;
    public final StateHolder enabled;
    public final ProfilesModel model;
    public final AppComponent component;
    /**
     * onSaved is never called here directly; save hands its writeTo method to the save action as a
     * callback.
     */
    public final StreamAction onSaved;
    public final String success;
    /**
     * done and the success and failed texts pass to the save action unchanged.
     */
    public final Function0 done;
    public final String failed;
    public final MihomoCodeEditorState content;
    public final boolean shown;
    public final StateHolder saving;
    public final StateHolder httpWarning;
    public final StateHolder error;
    public final StateHolder stage;
    public final StateHolder progress;
    public final StateHolder job;
    public final StateHolder savingState;

    /**
     * References are stored as given, so the TextFieldStates and StateHolders remain the same
     * objects the form itself holds.
     */
    public ScreenBodyLambda(FileType type, TextFieldState name, boolean autoSave, MihomoProfileState profile, CoroutineScope3 scope,
            ContentActions actions, String nameRequired, TextFieldState url, TextFieldState userAgent, TextFieldState secretKey,
            TextFieldState interval, String invalidUrl, String invalidKey, IntState scriptId, StateHolder settings, StateHolder viaProxy,
            StateHolder enabled, ProfilesModel model, AppComponent component, StreamAction onSaved, String success, Function0 done,
            String failed, MihomoCodeEditorState content, boolean shown, StateHolder saving, StateHolder httpWarning, StateHolder error,
            StateHolder stage, StateHolder progress, StateHolder job, StateHolder savingState) {
        this.type = type;
        this.name = name;
        this.autoSave = autoSave;
        this.profile = profile;
        this.scope = scope;
        this.actions = actions;
        this.nameRequired = nameRequired;
        this.url = url;
        this.userAgent = userAgent;
        this.secretKey = secretKey;
        this.interval = interval;
        this.invalidUrl = invalidUrl;
        this.invalidKey = invalidKey;
        this.scriptId = scriptId;
        this.settings = settings;
        this.viaProxy = viaProxy;
        this.enabled = enabled;
        this.model = model;
        this.component = component;
        this.onSaved = onSaved;
        this.success = success;
        this.done = done;
        this.failed = failed;
        this.content = content;
        this.shown = shown;
        this.saving = saving;
        this.httpWarning = httpWarning;
        this.error = error;
        this.stage = stage;
        this.progress = progress;
        this.job = job;
        this.savingState = savingState;
    }

    /** Saves the form: ProfileEditSaveAction over these values, in the order it takes them, through version B's fuller MihomoProfileSaveAction. */
    public void save() {
        // The argument order differs from the field order: content follows scope, saving follows
        // interval, actions follows saving, and scriptId comes after httpWarning. A change to
        // either list must therefore follow ProfileEditSaveAction's parameter positions. A new
        // CoroutineScope2 is built over the scope's context, and every StateHolder goes through
        // MutableFlag.of.
        new ProfileEditSaveAction(type, name, autoSave, profile, new CoroutineScope2(scope.getCoroutineContext()), content, url, userAgent,
                secretKey, interval, MutableFlag.of(saving), actions, nameRequired, invalidUrl, invalidKey, MutableFlag.of(httpWarning), scriptId,
                MutableFlag.of(settings), MutableFlag.of(viaProxy), MutableFlag.of(enabled), MutableFlag.of(error), model, component, success, done,
                failed, MutableFlag.of(stage), onSaved::writeTo, MutableFlag.of(progress), MutableFlag.of(job), MutableFlag.of(savingState)).runFuller();
    }

    @Override
    public Object g(Object rowScope, Object composer, Object changed) {
        pa0 c = (pa0) composer;
        // Drawing is skipped only when changed masked by 17 equals 16 and the composer allows
        // skipping; for example, changed 16 may skip, while 17 or 0 always draws.
        if (((Integer) changed & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The holder itself is handed over, so the drawn actions reach the fields and save
            // through it.
            ProfilesPageKt.EditFormActions(this, (Composer) c, 0);
        }
        return Unit.INSTANCE;
    }
}
