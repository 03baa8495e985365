/*
 * Captures everything the profile editor's onSave needs and runs it as a no-argument callable
 * reference. run takes one of three paths: code mode resaves an existing profile's edited text, a
 * Url profile type is handed whole to saveUrlProfile, and any other type is saved as a File
 * profile built from the name field and the interval, enabled and option states. Code and file
 * saves go through EqualityUtil.saveProfile with a ProfileSaveRequest, and run checks the saving
 * state before starting either of them.
 */
package unnamed;

import java.util.Map;

public final class MihomoProfileSaveAction extends FunctionReferenceImpl implements FloatProvider {
    /**
     * When true, run saves only the code editor text and never reads profileType.
     */
    public final boolean codeMode;
    public final MihomoProfileType profileType;
    public final TextFieldState nameField;
    public final boolean creating;
    public final MihomoProfileState profile;
    public final CoroutineScope scope;
    public final MihomoCodeEditorState codeState;
    /**
     * Read as a Boolean; while it is true, run starts no code or file save.
     */
    public final MutableState saving;
    public final Function1 onResult;
    public final Navigator navigator;
    public final MutableState errorState;
    public final MihomoProfileSaveUseCase saveUseCase;
    public final AndroidAppStateStore stateStore;
    public final AppServices services;
    public final String successMessage;
    public final String errorMessage;
    public final MutableState messageState;
    public final MutableState dialogState;
    /**
     * urlField through options are read only on the Url path, where they go to saveUrlProfile
     * unchanged.
     */
    public final TextFieldState urlField;
    public final TextFieldState userAgentField;
    public final Map headers;
    public final TextFieldState proxyField;
    public final TextFieldState filterField;
    public final Map options;
    public final String urlMessage;
    public final String urlErrorMessage;
    public final MutableState updateState;
    public final MutableIntState intervalState;
    public final MutableState intervalUnitState;
    public final MutableState autoUpdateState;
    public final MutableState enabledState;
    public final MutableState optionState;
    /**
     * Shown when a non-Url save is attempted with a blank name.
     */
    public final String emptyNameMessage;
    /**
     * Set to false just before a file profile is passed to saveProfile.
     */
    public final MutableState unsavedChanges;

    public MihomoProfileSaveAction(boolean codeMode, MihomoProfileType profileType, TextFieldState nameField,
                                   boolean creating, MihomoProfileState profile, CoroutineScope scope,
                                   MihomoCodeEditorState codeState, MutableState saving, Function1 onResult,
                                   Navigator navigator, MutableState errorState, MihomoProfileSaveUseCase saveUseCase,
                                   AndroidAppStateStore stateStore, AppServices services, String successMessage,
                                   String errorMessage, MutableState messageState, MutableState dialogState,
                                   TextFieldState urlField, TextFieldState userAgentField, Map headers,
                                   TextFieldState proxyField, TextFieldState filterField, Map options,
                                   String urlMessage, String urlErrorMessage, MutableState updateState,
                                   MutableIntState intervalState, MutableState intervalUnitState,
                                   MutableState autoUpdateState, MutableState enabledState, MutableState optionState,
                                   String emptyNameMessage, MutableState unsavedChanges) {
        // Hands arity 0, the owner class, the name onSave and its JVM signature to
        // FunctionReferenceImpl, which uses them to describe this callable reference.
        super(0, MihomoProfileEditPageKt.class, "onSave", "MihomoProfileEditPage$onSave(ZLapp/MihomoProfileType;Landroidx/compose/foundation/text/input/TextFieldState;ZLapp/MihomoProfileState;Lkotlinx/coroutines/CoroutineScope;Lfeatures/mihomo/MihomoCodeEditorState;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Lapp/navigation/Navigator;Landroidx/compose/runtime/MutableState;Lfeatures/mihomo/MihomoProfileSaveUseCase;Ldata/AndroidAppStateStore;Lapp/AppServices;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Ljava/util/Map;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Ljava/util/Map;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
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

    @Override
    public final Object run() {
        boolean codeMode = this.codeMode;
        MihomoProfileState profile = this.profile;
        CoroutineScope scope = this.scope;
        MihomoCodeEditorState codeState = this.codeState;
        MutableState saving = this.saving;
        Function1 onResult = this.onResult;
        Navigator navigator = this.navigator;
        MutableState errorState = this.errorState;
        MihomoProfileSaveUseCase saveUseCase = this.saveUseCase;
        AndroidAppStateStore stateStore = this.stateStore;
        AppServices services = this.services;
        String successMessage = this.successMessage;
        String errorMessage = this.errorMessage;
        MutableState messageState = this.messageState;
        MutableState dialogState = this.dialogState;
        // codeMode takes precedence over the profile type: in code mode, the type and form fields
        // are never read.
        if (codeMode) {
            // Code mode only saves the edited text of an existing profile.
            if (profile != null && !(Boolean) saving.getValue()) {
                // The text comes from the code editor, and the request passes profile as both the
                // new and the old profile.
                String text = codeState.getText();
                // The change flag is true only when the stored contentHash differs from the hash
                // of the text, so resaving unchanged text sends false.
                EqualityUtil.saveProfile(onResult, navigator, scope, saving, errorState, saveUseCase, stateStore,
                        services, successMessage, errorMessage, messageState, dialogState,
                        new ProfileSaveRequest(profile, profile, text,
                                !EqualityUtil.areEqual(profile.contentHash, ContentHashes.hash(text)), false, null, 48));
            }
        } else {
            MihomoProfileType url = MihomoProfileType.Url;
            MihomoProfileType profileType = this.profileType;
            TextFieldState nameField = this.nameField;
            boolean creating = this.creating;
            MutableIntState intervalState = this.intervalState;
            MutableState intervalUnitState = this.intervalUnitState;
            MutableState enabledState = this.enabledState;
            MutableState optionState = this.optionState;
            // Url profiles pass every field, including URL, user agent, headers, proxy, filter and
            // options, to saveUrlProfile, with false as the last argument; no check runs here
            // first.
            if (profileType == url) {
                EqualityUtil.saveUrlProfile(nameField, creating, profile, urlField, userAgentField, headers,
                        proxyField, filterField, scope, options, stateStore, saving, services, urlMessage,
                        urlErrorMessage, updateState, intervalState, intervalUnitState, autoUpdateState,
                        enabledState, optionState, onResult, navigator, errorState, saveUseCase, successMessage,
                        errorMessage, messageState, dialogState, false);
            } else {
                // Any other type is saved as a file profile named by the name field.
                State enabled = enabledState;
                State option = optionState;
                // The name is the name field's text with surrounding whitespace trimmed, computed
                // before any check.
                String name = TextHelpers.trim(nameField.c().i.toString()).toString();
                // Nothing happens while a save is running, or when editing with no profile to
                // edit.
                if (!(Boolean) saving.getValue() && (creating || profile != null)) {
                    if (TextHelpers.isBlank(name)) {
                        // A blank name only launches a ShowMessageTask with emptyNameMessage in
                        // the scope; no request is built.
                        Coroutines.launch(scope, null, null,
                                new ShowMessageTask(services, emptyNameMessage, null, (byte) 2), 3);
                    } else {
                        String text = codeState.getText();
                        // The interval is computed by readInterval from the interval state and the
                        // unit state.
                        int interval = EqualityUtil.readInterval(intervalState, intervalUnitState);
                        // A new profile always counts as changed; an existing one counts as
                        // changed only when its stored contentHash differs from the text's hash.
                        boolean changed = profile == null
                                || !EqualityUtil.areEqual(profile.contentHash, ContentHashes.hash(text));
                        MihomoProfileType file = MihomoProfileType.File;
                        MihomoProfileState updated;
                        if (profile != null) {
                            // An existing profile keeps its other values through copy but takes
                            // the trimmed name, the File type, the interval, and the enabled and
                            // option values.
                            updated = MihomoProfileState.copy(profile, 0, name, file, "", null, null, null, false,
                                    null, 0L, null, null, 0L, null, interval, (Boolean) enabled.getValue(), false,
                                    (ProfileOption) option.getValue(), 327665);
                        } else {
                            // Without a profile, a new MihomoProfileState is built with the same
                            // name, File type, interval, and enabled and option values.
                            updated = new MihomoProfileState(0, name, file, null, null, null, null, false, null,
                                    false, 0L, null, interval, ((Boolean) enabled.getValue()).booleanValue(), false,
                                    (ProfileOption) option.getValue(), 327672);
                        }
                        Boolean b = Boolean.FALSE;
                        // The unsaved flag is cleared before saveProfile is called, and only on
                        // the path that builds a request.
                        unsavedChanges.setValue(b);
                        // The request carries the updated profile and the original one, which is
                        // null when creating, plus the text and the change flag.
                        EqualityUtil.saveProfile(onResult, navigator, scope, saving, errorState, saveUseCase,
                                stateStore, services, successMessage, errorMessage, messageState, dialogState,
                                new ProfileSaveRequest(updated, profile, text, changed, false, null, 48));
                    }
                }
            }
        }
        // Every path returns Unit, including the ones that save nothing.
        return Unit.INSTANCE;
    }
}
