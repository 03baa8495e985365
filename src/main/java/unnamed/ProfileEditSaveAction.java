package unnamed;

import kotlin.Unit;

/**
 * Saves the profile editor. URL profiles go through a separate validation path. Every other type
 * is stored as a file profile whose content comes from the editor.
 */
public final class ProfileEditSaveAction extends FunctionReferenceBase implements NullaryAction {
    public final FileType type;
    public final TextInputState nameState;
    public final boolean autoSave;
    public final ProfileModel profile;
    public final CoroutineScope2 scope;
    public final ContentSource contentSource;
    public final TextInputState textState1;
    public final TextInputState textState2;
    public final TextInputState textState3;
    public final TextInputState textState4;
    public final MutableFlag isSaving;
    public final ContentActions actions;
    public final String defaultName;
    public final String firstText;
    public final String secondText;
    public final MutableFlag dirtyFlag;
    public final ParcelableIntState idState;
    public final MutableFlag scriptFlag;
    public final MutableFlag validationFlag;
    public final MutableFlag enabledFlag;
    public final MutableFlag progressFlag;
    public final ConfigSource configSource;
    public final AppStateHolder appState;
    public final String profileName;
    public final ContentStyle contentStyle;
    public final String overrideId;
    public final MutableFlag confirmFlag;
    public final ActionCallback onSaved;
    public final MutableFlag busyFlag;
    public final MutableFlag restartFlag;
    public final MutableFlag savingState;

    public ProfileEditSaveAction(
            FileType type,
            TextInputState nameState,
            boolean autoSave,
            ProfileModel profile,
            CoroutineScope2 scope,
            ContentSource contentSource,
            TextInputState textState1,
            TextInputState textState2,
            TextInputState textState3,
            TextInputState textState4,
            MutableFlag isSaving,
            ContentActions actions,
            String defaultName,
            String firstText,
            String secondText,
            MutableFlag dirtyFlag,
            ParcelableIntState idState,
            MutableFlag scriptFlag,
            MutableFlag validationFlag,
            MutableFlag enabledFlag,
            MutableFlag progressFlag,
            ConfigSource configSource,
            AppStateHolder appState,
            String profileName,
            ContentStyle contentStyle,
            String overrideId,
            MutableFlag confirmFlag,
            ActionCallback onSaved,
            MutableFlag busyFlag,
            MutableFlag restartFlag,
            MutableFlag savingState
    ) {
        super(0, MihomoPages.class, "onSave", "MihomoProfileEditPage$onSave(Lapp/MihomoProfileType;Landroidx/compose/foundation/text/input/TextFieldState;ZLapp/MihomoProfileState;Lkotlinx/coroutines/CoroutineScope;Lfeatures/mihomo/MihomoCodeEditorState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/runtime/MutableState;Lapp/AppServices;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lfeatures/mihomo/MihomoProfileSaveUseCase;Ldata/AndroidAppStateStore;Ljava/lang/String;Lapp/navigation/Navigator;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.type = type;
        this.nameState = nameState;
        this.autoSave = autoSave;
        this.profile = profile;
        this.scope = scope;
        this.contentSource = contentSource;
        this.textState1 = textState1;
        this.textState2 = textState2;
        this.textState3 = textState3;
        this.textState4 = textState4;
        this.isSaving = isSaving;
        this.actions = actions;
        this.defaultName = defaultName;
        this.firstText = firstText;
        this.secondText = secondText;
        this.dirtyFlag = dirtyFlag;
        this.idState = idState;
        this.scriptFlag = scriptFlag;
        this.validationFlag = validationFlag;
        this.enabledFlag = enabledFlag;
        this.progressFlag = progressFlag;
        this.configSource = configSource;
        this.appState = appState;
        this.profileName = profileName;
        this.contentStyle = contentStyle;
        this.overrideId = overrideId;
        this.confirmFlag = confirmFlag;
        this.onSaved = onSaved;
        this.busyFlag = busyFlag;
        this.restartFlag = restartFlag;
        this.savingState = savingState;
    }

    @Override
    public Object run2() {
        // URL profiles go through validateAndSave. Its last argument is always false from here.
        // The editor content and the hash check below are not used on that path.
        FileType urlType = FileType.Url;
        FileType type = this.type;
        TextInputState nameState = this.nameState;
        boolean autoSave = this.autoSave;
        ProfileModel profile = this.profile;
        CoroutineScope2 scope = this.scope;
        MutableFlag isSaving = this.isSaving;
        ContentActions actions = this.actions;
        String defaultName = this.defaultName;
        ParcelableIntState idState = this.idState;
        MutableFlag scriptFlag = this.scriptFlag;
        MutableFlag enabledFlag = this.enabledFlag;
        MutableFlag progressFlag = this.progressFlag;
        ConfigSource configSource = this.configSource;
        AppStateHolder appState = this.appState;
        String profileName = this.profileName;
        ContentStyle contentStyle = this.contentStyle;
        String overrideId = this.overrideId;
        MutableFlag confirmFlag = this.confirmFlag;
        ActionCallback onSaved = this.onSaved;
        MutableFlag busyFlag = this.busyFlag;
        MutableFlag restartFlag = this.restartFlag;
        if (type == urlType) {
            UiUtils.validateAndSave(nameState, autoSave, profile, scope, this.textState1, this.textState2, this.textState3, this.textState4, isSaving, actions, defaultName, this.firstText, this.secondText, this.dirtyFlag, idState, scriptFlag, this.validationFlag, enabledFlag, progressFlag, configSource, appState, profileName, contentStyle, overrideId, confirmFlag, onSaved, busyFlag, restartFlag, false);
        } else {
            MutableFlag enabledState = enabledFlag;
            // Surrounding whitespace is removed before the blank check and before saving, so a
            // name of "  a " is stored as "a".
            String trimmedName = StringHelpers.trim(nameState.snapshot().text.toString()).toString();
            // Does nothing while a save is in flight, which stops a second tap from starting a
            // second save. Also does nothing when there is no existing profile and autoSave is
            // off.
            if (!((Boolean) isSaving.getValue()).booleanValue() && (autoSave || profile != null)) {
                // A blank name saves nothing. It only launches a notice built with defaultName.
                if (StringHelpers.isBlank(trimmedName)) {
                    ScaffoldHelper.launch(scope, null, null, new BlankNameNoticeJob(actions, defaultName, null, 0), 3);
                } else {
                    // The content is read once, so the hash comparison and the saved payload see
                    // the same text.
                    String content = this.contentSource.getText();
                    int scriptId = UiUtils.resolveScriptId(idState, scriptFlag);
                    // An edited profile is copied and a new one is built. Either way the type is
                    // forced to File, the trimmed name and resolved script id are applied, and the
                    // enabled flag is read now.
                    ProfileModel updated = profile != null ? ProfileModel.copy(profile, 0, trimmedName, FileType.File, "", null, null, false, null, 0L, null, null, 0L, null, scriptId, ((Boolean) enabledState.getValue()).booleanValue(), false, 163825) : new ProfileModel(0, trimmedName, FileType.File, null, null, null, false, null, 0L, scriptId, ((Boolean) enabledState.getValue()).booleanValue(), 163832);
                    // A new profile always counts as changed. An existing one counts as changed
                    // only when its stored contentSha256 differs from the SHA-256 hex of the
                    // content in CharsetHolder.DEFAULT. Hashing in a different charset would make
                    // unchanged text look changed.
                    boolean contentChanged = profile == null || !EqualityUtil.areEqual(profile.contentSha256, StringResolver.sha256Hex(content.getBytes(CharsetHolder.DEFAULT)));
                    // savingState is cleared before the save starts, not after it finishes.
                    this.savingState.setValue(Boolean.FALSE);
                    UiUtils.startSave(scope, isSaving, progressFlag, configSource, appState, actions, profileName, contentStyle, overrideId, confirmFlag, onSaved, busyFlag, restartFlag, new SyncResult(updated, profile, content, contentChanged, false, 16));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
