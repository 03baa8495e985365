/*
 * Wraps the profile editor's save handler as a no-argument function. The constructor captures
 * every text field, flag, service and callback the save needs, and invoke runs run2 against them.
 * run2 takes one of two paths: a Url profile goes whole to UiUtils.saveUrlConfiguration, while any
 * other type has its name checked, becomes an updated or new MihomoProfileState of type File, and
 * is saved through UiUtils.launchSave. runFuller hands the same inputs to MihomoProfileSaveAction
 * instead.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.IntState;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ProfileEditSaveAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Decides the path in run2: FileType.Url goes through saveUrlConfiguration, and every other
     * type goes through the local name check and launchSave.
     */
    public final FileType type;
    public final TextFieldState nameState;
    /**
     * With no existing profile, the non-Url path saves only when this is true; with a profile it
     * is not consulted there.
     */
    public final boolean autoSave;
    /**
     * Null means a new profile; it is also the previous state handed to SyncResult and the base of
     * the contentChanged check.
     */
    public final MihomoProfileState profile;
    public final CoroutineScope2 scope;
    public final MihomoCodeEditorState contentSource;
    /**
     * The four extra text fields, firstText, secondText, dirtyFlag and validationFlag are read
     * only by the Url path and runFuller.
     */
    public final TextFieldState textState1;
    public final TextFieldState textState2;
    public final TextFieldState textState3;
    public final TextFieldState textState4;
    public final MutableFlag isSaving;
    public final ContentActions actions;
    public final String defaultName;
    public final String firstText;
    public final String secondText;
    public final MutableFlag dirtyFlag;
    public final IntState idState;
    public final MutableFlag scriptFlag;
    public final MutableFlag validationFlag;
    public final MutableFlag enabledFlag;
    public final MutableFlag progressFlag;
    public final ProfilesModel configSource;
    public final AppComponent appState;
    public final String profileName;
    public final Function0 contentStyle;
    public final String overrideId;
    public final MutableFlag confirmFlag;
    public final ActionCallback onSaved;
    public final MutableFlag busyFlag;
    public final MutableFlag restartFlag;
    /**
     * Set to false by the non-Url path just before the save is launched, and passed on by
     * runFuller.
     */
    public final MutableFlag savingState;

    public ProfileEditSaveAction(
            FileType type,
            TextFieldState nameState,
            boolean autoSave,
            MihomoProfileState profile,
            CoroutineScope2 scope,
            MihomoCodeEditorState contentSource,
            TextFieldState textState1,
            TextFieldState textState2,
            TextFieldState textState3,
            TextFieldState textState4,
            MutableFlag isSaving,
            ContentActions actions,
            String defaultName,
            String firstText,
            String secondText,
            MutableFlag dirtyFlag,
            IntState idState,
            MutableFlag scriptFlag,
            MutableFlag validationFlag,
            MutableFlag enabledFlag,
            MutableFlag progressFlag,
            ProfilesModel configSource,
            AppComponent appState,
            String profileName,
            Function0 contentStyle,
            String overrideId,
            MutableFlag confirmFlag,
            ActionCallback onSaved,
            MutableFlag busyFlag,
            MutableFlag restartFlag,
            MutableFlag savingState
    ) {
        // Arity 0 matches Function0; because invoke is overridden, the owner, name and JVM
        // signature strings only describe the reference and do not drive the call.
        super(0, ProfilesPageKt.class, "onSave", "MihomoProfileEditPage$onSave(Lapp/MihomoProfileType;Landroidx/compose/foundation/text/input/TextFieldState;ZLapp/MihomoProfileState;Lkotlinx/coroutines/CoroutineScope;Lfeatures/mihomo/MihomoCodeEditorState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/foundation/text/input/TextFieldState;Landroidx/compose/runtime/MutableState;Lapp/AppServices;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lfeatures/mihomo/MihomoProfileSaveUseCase;Ldata/AndroidAppStateStore;Ljava/lang/String;Lapp/navigation/Navigator;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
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

    /** A tap on Save runs the action ({@link #run2}: version A's body, its checks and save UiUtils' own, saveUrlConfiguration, resolveOverrideScriptId and launchSave). */
    @Override
    public Object invoke() {
        return run2();
    }

    public Object run2() {
        FileType urlType = FileType.Url;
        FileType type = this.type;
        TextFieldState nameState = this.nameState;
        boolean autoSave = this.autoSave;
        MihomoProfileState profile = this.profile;
        CoroutineScope2 scope = this.scope;
        MutableFlag isSaving = this.isSaving;
        ContentActions actions = this.actions;
        String defaultName = this.defaultName;
        IntState idState = this.idState;
        MutableFlag scriptFlag = this.scriptFlag;
        MutableFlag enabledFlag = this.enabledFlag;
        MutableFlag progressFlag = this.progressFlag;
        ProfilesModel configSource = this.configSource;
        AppComponent appState = this.appState;
        String profileName = this.profileName;
        Function0 contentStyle = this.contentStyle;
        String overrideId = this.overrideId;
        MutableFlag confirmFlag = this.confirmFlag;
        ActionCallback onSaved = this.onSaved;
        MutableFlag busyFlag = this.busyFlag;
        MutableFlag restartFlag = this.restartFlag;
        if (type == urlType) {
            // Each TextFieldState is wrapped in a TextInput, and idState is cast to
            // MutableIntState, so the caller must supply a mutable one or this throws
            // ClassCastException. Two AppServices are built from the same actions, configSource
            // and appState: one passed directly, one through SaveController.of.
            UiUtils.saveUrlConfiguration(new TextInput(nameState), autoSave, profile, scope, new TextInput(this.textState1), new TextInput(this.textState2), new TextInput(this.textState3), new TextInput(this.textState4), isSaving, new AppServices(actions, configSource, appState), defaultName, this.firstText, this.secondText, this.dirtyFlag, new unnamed.IntState((androidx.compose.runtime.MutableIntState) idState), scriptFlag, this.validationFlag, enabledFlag, progressFlag, SaveController.of(new AppServices(actions, configSource, appState)), appState, profileName, new MessageHost(contentStyle), overrideId, confirmFlag, onSaved, busyFlag, restartFlag, false);
        } else {
            MutableFlag enabledState = enabledFlag;
            // Trimming means "  " counts as blank and " Home " is saved as "Home".
            String trimmedName = StringsKt.trim(nameState.getText().toString()).toString();
            // Nothing happens while isSaving is true, so a repeated tap during a save is ignored,
            // and nothing happens for a new profile unless autoSave is set.
            if (!((Boolean) isSaving.getValue()).booleanValue() && (autoSave || profile != null)) {
                if (StringsKt.isBlank(trimmedName)) {
                    // A blank name launches ShowScriptNameError in scope instead of saving; no
                    // state is built.
                    ScaffoldHelper.launch(scope, null, null, new ShowScriptNameError(actions, defaultName, null, 0), 3);
                } else {
                    // The content is read once, so the hash check and the saved text both use the
                    // same snapshot of the editor.
                    String content = this.contentSource.text();
                    int scriptId = UiUtils.resolveOverrideScriptId(new unnamed.IntState((androidx.compose.runtime.MutableIntState) idState), scriptFlag);
                    // An existing profile is copied with the trimmed name, type File, the resolved
                    // script id and the current enabled value; with none, a fresh
                    // MihomoProfileState is built from the same values.
                    MihomoProfileState updated = profile != null ? MihomoProfileState.copy(profile, 0, trimmedName, FileType.File, "", null, null, false, null, 0L, null, null, 0L, null, scriptId, ((Boolean) enabledState.getValue()).booleanValue(), false, 163825) : new MihomoProfileState(0, trimmedName, FileType.File, null, null, null, false, null, 0L, scriptId, ((Boolean) enabledState.getValue()).booleanValue(), 163832);
                    // A new profile always counts as changed. An existing one counts as changed
                    // only when its stored contentSha256 differs from the SHA-256 hex of the
                    // content in Charsets.UTF_8. Hashing in a different charset would make
                    // unchanged text look changed.
                    boolean contentChanged = profile == null || !ContextElementsKt.areEqual(profile.contentSha256, ProfilesPageKt.sha256Hex(content.getBytes(Charsets.UTF_8)));
                    this.savingState.setValue(Boolean.FALSE);
                    // SyncResult carries the new state, the previous profile (null for a new one),
                    // the content and contentChanged into launchSave, along with the flags and
                    // callbacks it runs with.
                    UiUtils.launchSave(scope, isSaving, progressFlag, SaveController.of(new AppServices(actions, configSource, appState)), appState, new AppServices(actions, configSource, appState), profileName, new MessageHost(contentStyle), overrideId, confirmFlag, onSaved, busyFlag, restartFlag, new SyncResult(updated, profile, content, contentChanged, false, 16));
                }
            }
        }
        // Both paths return Unit, since the work itself runs in launched coroutines or in
        // saveUrlConfiguration.
        return Unit.INSTANCE;
    }

    /**
     * The same save through version B's fuller onSave, MihomoProfileSaveAction (not in code mode):
     * the form's Save runs this. The form has no header or option lists; restartFlag is the save's
     * job state.
     */
    public Object runFuller() {
        // Both map arguments are Collections.emptyMap() and the leading argument is false; run's
        // result is ignored and Unit is returned.
        new MihomoProfileSaveAction(false, type, nameState, autoSave, profile, scope, contentSource, isSaving, onSaved, contentStyle,
                progressFlag, configSource, appState, actions, profileName, overrideId, confirmFlag, busyFlag, textState1, textState2,
                Collections.emptyMap(), textState3, textState4, Collections.emptyMap(), firstText, secondText, dirtyFlag, idState,
                scriptFlag, validationFlag, enabledFlag, restartFlag, defaultName, savingState).run();
        return Unit.INSTANCE;
    }
}
