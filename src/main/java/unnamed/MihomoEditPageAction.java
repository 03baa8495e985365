/*
 * One action class with two behaviors, chosen by kind, which each constructor fixes. Kind 0
 * resubmits a failed draft save, and kind 1 runs a script debug for the selected configuration.
 * The shared fields hold different types per kind, so method a casts them according to kind. Both
 * paths skip work while a boolean state is set, then pass the scope and a work object built from
 * the captured values to z95.K, and return a constant.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;

public final class MihomoEditPageAction extends tx1 implements sw1 {

    /**
     * The draft constructor sets 0 and the script constructor sets 1. Method a treats any value
     * other than 0 as the script case.
     */
    public final byte kind;
    public final String label;
    public final wy0 scope;
    /**
     * For kind 0 this holds the failed draft; for kind 1 it holds the boolean busy flag.
     */
    public final cp3 draftOrBusyState;
    public final cp3 savingOrAppState;
    /**
     * Method a casts this to MihomoProfileSaveUseCase for kind 0 and to z14 for kind 1, so the
     * kind and the constructor must match.
     */
    public final Object useCaseOrSelection;
    public final Object textOrErrorState;
    public final Object navigatorOrEditor;
    public final ProfileScope profileScope;
    public final Object callbackOrContext;

    public MihomoEditPageAction(wy0 scope, cp3 draftState, cp3 savingState, MihomoProfileSaveUseCase saveUseCase, ProfileScope profileScope, String label, Navigator navigator, String text, dx1 callback) {
        super(0, MihomoPages.class, "saveFailedDraft", "MihomoProfileEditPage$saveFailedDraft(Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lfeatures/mihomo/MihomoProfileSaveUseCase;Lapp/AppServices;Ljava/lang/String;Lapp/navigation/Navigator;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = 0;
        this.scope = scope;
        this.draftOrBusyState = draftState;
        this.savingOrAppState = savingState;
        this.useCaseOrSelection = saveUseCase;
        this.profileScope = profileScope;
        this.label = label;
        this.navigatorOrEditor = navigator;
        this.textOrErrorState = text;
        this.callbackOrContext = callback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                MihomoProfileSaveUseCase saveUseCase = (MihomoProfileSaveUseCase) this.useCaseOrSelection;
                Navigator navigator = (Navigator) this.navigatorOrEditor;
                String text = (String) this.textOrErrorState;
                dx1 callback = (dx1) this.callbackOrContext;
                cp3 draftState = this.draftOrBusyState;
                FailedDraft draft = (FailedDraft) draftState.getValue();
                // Nothing happens when no failed draft is stored or when a save is already
                // running.
                if (draft != null) {
                    cp3 savingState = this.savingOrAppState;
                    if (!((Boolean) savingState.getValue()).booleanValue()) {
                        // The draft is cleared and saving set to true before the launch, so a
                        // second call in the meantime finds no draft and returns.
                        draftState.setValue(null);
                        savingState.setValue(Boolean.TRUE);
                        z95.K(this.scope, null, null, new xd(saveUseCase, draft, this.profileScope, this.label, navigator, text, callback, draftState, savingState, null, (byte) 3), 3);
                    }
                }
                break;
            default:
                z14 selection = (z14) this.useCaseOrSelection;
                cp3 errorState = (cp3) this.textOrErrorState;
                MihomoCodeEditorState editor = (MihomoCodeEditorState) this.navigatorOrEditor;
                Context context = (Context) this.callbackOrContext;
                cp3 busyState = this.draftOrBusyState;
                // Ignored while busy. Only when not busy is the configuration list searched.
                if (!((Boolean) busyState.getValue()).booleanValue()) {
                    cp3 appState = this.savingOrAppState;
                    MihomoConfig selected = null;
                    Iterator it = ((AppState) appState.getValue()).configs.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        // The first configuration whose id equals the current selection wins. If
                        // none matches, selected stays null.
                        if (((MihomoConfig) next).id == selection.g()) {
                            selected = (MihomoConfig) next;
                            break;
                        }
                    }
                    // The checks run in order: no selection, no YAML, read-only. Each sets an
                    // error message and skips the launch. The read-only message is the label given
                    // to the constructor.
                    if (selected == null) {
                        errorState.setValue(new StatusMessage(null, "No Mihomo configuration selected", null, null, 13));
                    } else if (!selected.hasYaml()) {
                        errorState.setValue(new StatusMessage(null, "Selected Mihomo configuration has no YAML content", null, null, 13));
                    } else if (selected.readOnly) {
                        errorState.setValue(new StatusMessage(null, this.label, null, null, 13));
                    } else {
                        // Unlike kind 0, the busy state is not set here; it is only passed along
                        // to the work object.
                        z95.K(this.scope, null, null, new hq0(editor, busyState, errorState, appState, this.profileScope, selected, context, null), 3);
                    }
                }
                break;
        }
        return a96.a;
    }

    /**
     * The script-debug constructor sets kind 1, which sends method a to its default branch.
     */
    public MihomoEditPageAction(String label, wy0 scope, cp3 busyState, cp3 appState, z14 selection, cp3 errorState, MihomoCodeEditorState editor, ProfileScope profileScope, Context context) {
        super(0, MihomoPages.class, "runScriptDebug", "MihomoOverrideScriptEditPage$runScriptDebug(Ljava/lang/String;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Lfeatures/mihomo/MihomoCodeEditorState;Lapp/AppServices;Landroid/content/Context;)V", 0);
        this.kind = 1;
        this.label = label;
        this.scope = scope;
        this.draftOrBusyState = busyState;
        this.savingOrAppState = appState;
        this.useCaseOrSelection = selection;
        this.textOrErrorState = errorState;
        this.navigatorOrEditor = editor;
        this.profileScope = profileScope;
        this.callbackOrContext = context;
    }
}
