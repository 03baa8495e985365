package unnamed;

import java.util.ArrayList;

/**
 * The configuration edit screen's body (UiUtils.ConfigurationEditScreen's scaffold content):
 * version A's {@link MihomoConfigBlock}, which takes the same 42 values by position in version A's
 * types; this hands the screen's values on to it, each as that type (the profile as {@link pb2},
 * its type as {@link vb2}, each state as version A's {@link qo2} over the same Compose state).
 */
public final class EditScreenBody implements db1 {
    private final MihomoConfigBlock block;

    private static qo2 a(MutableFlag state) {
        return new qo2(state.state);
    }

    public EditScreenBody(ContentPadding contentPadding, boolean compactLayout, boolean isNew, MihomoProfileState profile, FileType type, TextInput nameInput,
            ArrayList scriptOptions, int selectedScriptIndex, ValidationSummary validationSummary, MutableFlag applyOnSaveState, IntState overrideScriptIdState,
            MutableFlag uiState, CoroutineScope3 scope, AppServices services, String nameRequiredMessage, TextInput urlInput, TextInput userAgentInput,
            TextInput secretKeyInput, TextInput intervalInput, String invalidUrlMessage, String invalidKeyMessage, MutableFlag autoUpdateState,
            SaveController saveController, AppComponent viewModel, ActionCallback navigate, String syncSuccessMessage, MessageHost messageHost,
            String saveFailedMessage, String restartFailedMessage, EditorState editorState, MutableFlag savingState, MutableFlag discardConfirmState,
            MutableFlag validationResultState, MutableFlag advancedExpandedState, MutableFlag syncDialogState, MutableFlag deleteConfirmState,
            MutableFlag jobState, MutableFlag stageState, MutableFlag httpWarningState, MutableFlag errorState, String syncFailedSavedMessage,
            MutableFlag restartPromptState) {
        block = new MihomoConfigBlock(contentPadding, compactLayout, isNew, pb2.of(profile), vb2.of(type), nameInput, scriptOptions, selectedScriptIndex,
                validationSummary, a(applyOnSaveState), overrideScriptIdState, a(uiState), scope, services, nameRequiredMessage, urlInput, userAgentInput,
                secretKeyInput, intervalInput, invalidUrlMessage, invalidKeyMessage, a(autoUpdateState), saveController, viewModel, navigate::invoke,
                syncSuccessMessage, messageHost, saveFailedMessage, restartFailedMessage, editorState, a(savingState), a(discardConfirmState),
                a(validationResultState), a(advancedExpandedState), a(syncDialogState), a(deleteConfirmState), a(jobState), a(stageState), a(httpWarningState),
                a(errorState), syncFailedSavedMessage, a(restartPromptState));
    }

    @Override
    public Object g(Object padding, Object composer, Object changed) {
        return block.g(padding, composer, changed);
    }
}
