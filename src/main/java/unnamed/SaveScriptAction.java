/*
 * Zero-argument save callback for the override-script editor. It trims the name typed in
 * textFieldState. When x94.s0 accepts the trimmed name, it launches ShowScriptNameError on
 * uiScope. Otherwise, if the script is locked or a script state exists, it builds a SaveRequest,
 * hands it to onSave and navigates back.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineScope;

public final class SaveScriptAction extends FunctionReferenceImpl implements Function0 {
    public final Navigator $navigator;
    public final MihomoCodeEditorState $scriptNameState;
    public final boolean $systemScriptLocked;
    public final CoroutineScope $uiScope;
    public final int $uuid;
    public final Function1 $onSave;
    public final OverrideScript $scriptState;
    public final TextFieldState $textFieldState;
    public final ContentActions $appServices;
    /**
     * The uuid as text, passed only to the error coroutine. The int $uuid is what goes into the
     * SaveRequest.
     */
    public final String $uuid$inlined;

    public SaveScriptAction(TextFieldState textFieldState, CoroutineScope uiScope, boolean systemScriptLocked, OverrideScript scriptState, MihomoCodeEditorState scriptNameState, Function1 onSave, Navigator navigator, ContentActions appServices, String uuidText, int uuid) {
        // Passes arity 0, the owner class, the name saveScript and its JVM signature to
        // FunctionReferenceImpl. invoke below does not read any of them.
        super(0, OverrideScriptsPageKt.class, "saveScript", "MihomoOverrideScriptEditPage$saveScript(Landroidx/compose/foundation/text/input/TextFieldState;Lkotlinx/coroutines/CoroutineScope;ZLapp/MihomoOverrideScriptState;Lfeatures/mihomo/MihomoCodeEditorState;Lkotlin/jvm/functions/Function1;Lapp/navigation/Navigator;Lapp/AppServices;Ljava/lang/String;I)V", 0);
        this.$textFieldState = textFieldState;
        this.$uiScope = uiScope;
        this.$systemScriptLocked = systemScriptLocked;
        this.$scriptState = scriptState;
        this.$scriptNameState = scriptNameState;
        this.$onSave = onSave;
        this.$navigator = navigator;
        this.$appServices = appServices;
        this.$uuid$inlined = uuidText;
        this.$uuid = uuid;
    }

    @Override
    public final Object invoke() {
        String trimmed = StringUtils.trim(this.$textFieldState.getText().toString()).toString();
        if (x94.s0(trimmed)) {
            ShowScriptNameError showError = new ShowScriptNameError(this.$appServices, this.$uuid$inlined, null, 4);
            // The error is shown from a coroutine on uiScope. invoke returns right away, and
            // nothing is saved or navigated.
            CoroutineBuildersKt.launch(this.$uiScope, null, null, showError, 3);
        } else {
            boolean locked = this.$systemScriptLocked;
            // When the script is neither locked nor backed by a script state, nothing is saved and
            // the screen stays open.
            if (locked || this.$scriptState != null) {
                String text = this.$scriptNameState.text();
                SaveRequest saveRequest = new SaveRequest(this.$uuid, trimmed, text, locked);
                // onSave receives the request before navigator.back runs, so the save is handed
                // off while this page is still current.
                this.$onSave.invoke(saveRequest);
                this.$navigator.back();
            }
        }
        return Unit.INSTANCE;
    }
}
