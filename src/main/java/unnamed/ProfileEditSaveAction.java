package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.IntState;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Saves the profile editor. URL profiles go through a separate validation path. Every other type
 * is stored as a file profile whose content comes from the editor. Version A's onSave: it hands
 * on to version B's MihomoProfileSaveAction, which does both.
 */
public final class ProfileEditSaveAction extends FunctionReferenceImpl implements Function0 {
    public final FileType type;
    public final TextFieldState nameState;
    public final boolean autoSave;
    public final MihomoProfileState profile;
    public final CoroutineScope2 scope;
    public final MihomoCodeEditorState contentSource;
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

    /** A tap on Save runs the action ({@link #run2}). */
    @Override
    public Object invoke() {
        return run2();
    }

    /**
     * Hands the save on to version B's fuller onSave, MihomoProfileSaveAction (not in code mode):
     * a URL profile through validateAndSave, any other as a file profile through startSave. The
     * form has no header or option lists; restartFlag is the save's job state.
     */
    public Object run2() {
        new MihomoProfileSaveAction(false, type, nameState, autoSave, profile, scope, contentSource, isSaving, onSaved, contentStyle,
                progressFlag, configSource, appState, actions, profileName, overrideId, confirmFlag, busyFlag, textState1, textState2,
                Collections.emptyMap(), textState3, textState4, Collections.emptyMap(), firstText, secondText, dirtyFlag, idState,
                scriptFlag, validationFlag, enabledFlag, restartFlag, defaultName, savingState).run();
        return Unit.INSTANCE;
    }
}
