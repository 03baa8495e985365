package unnamed;

import kotlin.Unit;

/**
 * The configuration edit screen's top bar (UiUtils.ConfigurationEditScreen's scaffold topBar):
 * the build's version A top bar, {@link ScreenContentLambda} (title, back, Save through
 * ProfileEditSaveAction), which takes the same 33 values by position; this hands the screen's
 * values on to it, each as that type (a text field's state, the services' content actions and
 * profiles model, the editor's field).
 */
public final class EditScreenTopBar implements cb1 {
    private final ScreenContentLambda bar;

    public EditScreenTopBar(String title, MessageHost messageHost, MutableFlag savingState, FileType type, TextInput nameInput, boolean isNew, MihomoProfileState profile,
            CoroutineScope3 scope, AppServices services, String nameRequiredMessage, TextInput urlInput, TextInput userAgentInput, TextInput secretKeyInput,
            TextInput intervalInput, String invalidUrlMessage, String invalidKeyMessage, IntState overrideScriptIdState, MutableFlag uiState, MutableFlag autoUpdateState,
            MutableFlag applyOnSaveState, SaveController saveController, AppComponent viewModel, ActionCallback navigate, String syncSuccessMessage, String saveFailedMessage,
            EditorState editorState, boolean intervalValid, MutableFlag deleteConfirmState, MutableFlag jobState, MutableFlag stageState, MutableFlag httpWarningState,
            MutableFlag errorState, MutableFlag syncDialogState) {
        bar = new ScreenContentLambda(title, messageHost, savingState, type, nameInput.field, isNew, profile, scope, services.actions, nameRequiredMessage,
                urlInput.field, userAgentInput.field, secretKeyInput.field, intervalInput.field, invalidUrlMessage, invalidKeyMessage, overrideScriptIdState, uiState,
                autoUpdateState, applyOnSaveState, services.model, viewModel, navigate::invoke, syncSuccessMessage, saveFailedMessage, editorState.editor, intervalValid,
                deleteConfirmState, jobState, stageState, httpWarningState, errorState, syncDialogState);
    }

    @Override
    public Object h(Object composer, Object changed) {
        bar.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
