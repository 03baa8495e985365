/*
 * Captures everything the profile editor's onSave needs and runs it as a no-argument callable
 * reference. run takes one of three paths: code mode resaves an existing profile's edited text, a
 * Url profile type is handed whole to saveUrlProfile, and any other type is saved as a File
 * profile built from the name field and the override script, enabled and option states. Code and file
 * saves go through ProfilesPageKt.startSave with a SyncResult, and run checks the saving
 * state before starting either of them. Version B's profile editor onSave; version A's
 * ProfileEditSaveAction (the profiles page's edit form Save) hands on to it with codeMode false.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.IntState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MihomoProfileSaveAction extends FunctionReferenceImpl implements Function0 {
    /**
     * When true, run saves only the code editor text and never reads profileType.
     */
    public final boolean codeMode;
    public final FileType profileType;
    public final TextFieldState nameField;
    public final boolean creating;
    public final MihomoProfileState profile;
    public final CoroutineScope2 scope;
    public final MihomoCodeEditorState codeState;
    /**
     * Read as a Boolean; while it is true, run starts no code or file save.
     */
    public final MutableFlag saving;
    public final ActionCallback onResult;
    public final Function0 navigator;
    public final MutableFlag errorState;
    public final ProfilesModel saveUseCase;
    public final AppComponent stateStore;
    public final ContentActions services;
    public final String successMessage;
    public final String errorMessage;
    public final MutableFlag messageState;
    public final MutableFlag dialogState;
    /**
     * urlField through options are read only on the Url path, where they go to saveUrlProfile
     * unchanged (ProfilesPageKt.validateAndSave: url, user agent, age key and update interval; it
     * takes no header or option lists, which version A's form does not have).
     */
    public final TextFieldState urlField;
    public final TextFieldState userAgentField;
    public final Map headers;
    public final TextFieldState proxyField;
    public final TextFieldState filterField;
    public final Map options;
    public final String urlMessage;
    public final String urlErrorMessage;
    public final MutableFlag updateState;
    /** The override script the form picked (with intervalUnitState, the settings: resolveScriptId). */
    public final IntState intervalState;
    public final MutableFlag intervalUnitState;
    public final MutableFlag autoUpdateState;
    public final MutableFlag enabledState;
    /** The save's job state (startSave's job); version A's profile keeps no ProfileOption. */
    public final MutableFlag optionState;
    /**
     * Shown when a non-Url save is attempted with a blank name.
     */
    public final String emptyNameMessage;
    /**
     * Set to false just before a file profile is passed to saveProfile.
     */
    public final MutableFlag unsavedChanges;

    public MihomoProfileSaveAction(boolean codeMode, FileType profileType, TextFieldState nameField,
                                   boolean creating, MihomoProfileState profile, CoroutineScope2 scope,
                                   MihomoCodeEditorState codeState, MutableFlag saving, ActionCallback onResult,
                                   Function0 navigator, MutableFlag errorState, ProfilesModel saveUseCase,
                                   AppComponent stateStore, ContentActions services, String successMessage,
                                   String errorMessage, MutableFlag messageState, MutableFlag dialogState,
                                   TextFieldState urlField, TextFieldState userAgentField, Map headers,
                                   TextFieldState proxyField, TextFieldState filterField, Map options,
                                   String urlMessage, String urlErrorMessage, MutableFlag updateState,
                                   IntState intervalState, MutableFlag intervalUnitState,
                                   MutableFlag autoUpdateState, MutableFlag enabledState, MutableFlag optionState,
                                   String emptyNameMessage, MutableFlag unsavedChanges) {
        // Hands arity 0, the owner class, the name onSave and its JVM signature to
        // FunctionReferenceImpl, which uses them to describe this callable reference.
        super(0, ProfilesPageKt.class, "onSave", "MihomoProfileEditPage$onSave(ZLapp/MihomoProfileType;Landroidx/compose/foundation/text/input/TextFieldState;ZLapp/MihomoProfileState;Lkotlinx/coroutines/CoroutineScope;Lfeatures/mihomo/MihomoCodeEditorState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lapp/navigation/Navigator;Landroidx/compose/runtime/MutableState;Lfeatures/mihomo/MihomoProfileSaveUseCase;Ldata/AndroidAppStateStore;Lapp/AppServices;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Ljava/util/Map;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Ljava/util/Map;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
        this.codeMode = codeMode;
        this.profileType = profileType;
        this.nameField = nameField;
        this.creating = creating;
        this.profile = profile;
        this.scope = scope;
        this.codeState = codeState;
        this.saving = saving;
        this.onResult = onResult;
        this.navigator = navigator;
        this.errorState = errorState;
        this.saveUseCase = saveUseCase;
        this.stateStore = stateStore;
        this.services = services;
        this.successMessage = successMessage;
        this.errorMessage = errorMessage;
        this.messageState = messageState;
        this.dialogState = dialogState;
        this.urlField = urlField;
        this.userAgentField = userAgentField;
        this.headers = headers;
        this.proxyField = proxyField;
        this.filterField = filterField;
        this.options = options;
        this.urlMessage = urlMessage;
        this.urlErrorMessage = urlErrorMessage;
        this.updateState = updateState;
        this.intervalState = intervalState;
        this.intervalUnitState = intervalUnitState;
        this.autoUpdateState = autoUpdateState;
        this.enabledState = enabledState;
        this.optionState = optionState;
        this.emptyNameMessage = emptyNameMessage;
        this.unsavedChanges = unsavedChanges;
    }

    /** Kotlin's Function0.invoke (FloatProvider's, which FunctionReferenceImpl's raw Function cannot take): runs the save. */
    @Override
    public Object invoke() {
        return run();
    }

    public final Object run() {
        boolean codeMode = this.codeMode;
        MihomoProfileState profile = this.profile;
        CoroutineScope2 scope = this.scope;
        MihomoCodeEditorState codeState = this.codeState;
        MutableFlag saving = this.saving;
        ActionCallback onResult = this.onResult;
        Function0 navigator = this.navigator;
        MutableFlag errorState = this.errorState;
        ProfilesModel saveUseCase = this.saveUseCase;
        AppComponent stateStore = this.stateStore;
        ContentActions services = this.services;
        String successMessage = this.successMessage;
        String errorMessage = this.errorMessage;
        MutableFlag messageState = this.messageState;
        MutableFlag dialogState = this.dialogState;
        // codeMode takes precedence over the profile type: in code mode, the type and form fields
        // are never read.
        if (codeMode) {
            // Code mode only saves the edited text of an existing profile.
            if (profile != null && !(Boolean) saving.getValue()) {
                // The text comes from the code editor, and the request passes profile as both the
                // new and the old profile.
                String text = codeState.text();
                // The change flag is true only when the stored contentHash differs from the hash
                // of the text, so resaving unchanged text sends false.
                ProfilesPageKt.startSave(scope, saving, errorState, saveUseCase, stateStore, services, successMessage, navigator,
                        errorMessage, messageState, onResult, dialogState, optionState,
                        new SyncResult(profile, profile, text,
                                !EqualityUtil.equal(profile.contentSha256, ProfilesPageKt.sha256Hex(text.getBytes(Charsets.UTF_8))), false, 16));
            }
        } else {
            FileType url = FileType.Url;
            FileType profileType = this.profileType;
            TextFieldState nameField = this.nameField;
            boolean creating = this.creating;
            IntState intervalState = this.intervalState;
            MutableFlag intervalUnitState = this.intervalUnitState;
            MutableFlag enabledState = this.enabledState;
            MutableFlag optionState = this.optionState;
            // Url profiles pass every field, including URL, user agent, headers, proxy, filter and
            // options, to saveUrlProfile, with false as the last argument; no check runs here
            // first.
            if (profileType == url) {
                ProfilesPageKt.validateAndSave(nameField, creating, profile, scope, urlField, userAgentField,
                        proxyField, filterField, saving, services, emptyNameMessage, urlMessage,
                        urlErrorMessage, updateState, intervalState, intervalUnitState, autoUpdateState,
                        enabledState, errorState, saveUseCase, stateStore, successMessage, navigator,
                        errorMessage, messageState, onResult, dialogState, optionState, false);
            } else {
                // Any other type is saved as a file profile named by the name field.
                MutableFlag enabled = enabledState;
                MutableFlag option = optionState;
                // The name is the name field's text with surrounding whitespace trimmed, computed
                // before any check.
                String name = StringsKt.trim(nameField.getText().toString()).toString();
                // Nothing happens while a save is running, or when editing with no profile to
                // edit.
                if (!(Boolean) saving.getValue() && (creating || profile != null)) {
                    if (StringsKt.isBlank(name)) {
                        // A blank name only launches a ShowMessageTask with emptyNameMessage in
                        // the scope; no request is built.
                        ScaffoldHelper.launch(scope, null, null,
                                new ShowScriptNameError(services, emptyNameMessage, null, 0), 3);
                    } else {
                        String text = codeState.text();
                        // The override script id: the picked one while the settings still hold it,
                        // else 0 (resolveScriptId).
                        int interval = ProfilesPageKt.resolveScriptId(intervalState, intervalUnitState);
                        // A new profile always counts as changed; an existing one counts as
                        // changed only when its stored contentHash differs from the text's hash.
                        boolean changed = profile == null
                                || !EqualityUtil.equal(profile.contentSha256, ProfilesPageKt.sha256Hex(text.getBytes(Charsets.UTF_8)));
                        FileType file = FileType.File;
                        MihomoProfileState updated;
                        if (profile != null) {
                            // An existing profile keeps its other values through copy but takes
                            // the trimmed name, the File type, the script id and the enabled value.
                            updated = MihomoProfileState.copy(profile, 0, name, file, "", null, null, false,
                                    null, 0L, null, null, 0L, null, interval, (Boolean) enabled.getValue(), false,
                                    163825);
                        } else {
                            // Without a profile, a new MihomoProfileState is built with the same
                            // name, File type, script id and enabled value.
                            updated = new MihomoProfileState(0, name, file, null, null, null, false, null,
                                    0L, interval, ((Boolean) enabled.getValue()).booleanValue(),
                                    163832);
                        }
                        Boolean b = Boolean.FALSE;
                        // The unsaved flag is cleared before saveProfile is called, and only on
                        // the path that builds a request.
                        unsavedChanges.setValue(b);
                        // The request carries the updated profile and the original one, which is
                        // null when creating, plus the text and the change flag.
                        ProfilesPageKt.startSave(scope, saving, errorState, saveUseCase, stateStore, services, successMessage,
                                navigator, errorMessage, messageState, onResult, dialogState, optionState,
                                new SyncResult(updated, profile, text, changed, false, 16));
                    }
                }
            }
        }
        // Every path returns Unit, including the ones that save nothing.
        return Unit.INSTANCE;
    }
}
