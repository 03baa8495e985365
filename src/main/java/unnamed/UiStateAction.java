/*
 * One callback class does four unrelated jobs, chosen by the kind byte fixed at construction, and
 * h runs the matching branch on its single argument. Kind 0 pushes a fresh text layout into a
 * selection controller and refreshes its handle and toolbar state. Kind 1 builds a new AppState
 * with a script added or edited. Kind 2 configures a CodeEditor view, and any other kind adds
 * monitor content items to a ContentScope. The five Object fields and flag have no fixed type, and
 * their meaning depends on kind, so each branch casts them back; objects that don't match the kind
 * fail with ClassCastException. Every branch except kind 1 returns a96.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiStateAction implements dx1 {
    /**
     * Selects the branch in h. The typed constructors fix 0 or 2, so kind 1 and all other values
     * can only come from the generic constructor at the end of the class.
     */
    public final byte kind;

    /**
     * first to fifth hold, in order: for kind 0 the controller, focus state, range, current offset
     * and scroll state; for kind 1 the name, body, editing id, icon and a state holder; for kind 2
     * the editor state, keyboard listener, binding, language and color scheme; for the default
     * branch a status holder, preferences, the cpu and memory holders and details state.
     */
    public final Object first;
    /**
     * For kind 0, flag decides whether any selection update runs. For kind 1 it chooses add over
     * edit. For kind 2, true makes the editor non-editable. For the default branch it picks metric
     * cards over separate cards.
     */
    public final boolean flag;
    public final Object second;

    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Builds a kind 0 action. In h the layout is always stored, and allowSelectionUpdate only
     * gates the selection and toolbar work that follows.
     */
    public UiStateAction(
            SelectionController controller,
            boolean allowSelectionUpdate,
            je6 focusState,
            SelectionRange selectionAnchors,
            SelectionOffset currentSelection,
            fv3 scrollState
    ) {
        kind = 0;
        first = controller;
        flag = allowSelectionUpdate;
        second = focusState;
        third = selectionAnchors;
        fourth = currentSelection;
        fifth = scrollState;
    }

    /**
     * Builds a kind 2 action. keyboardHidden lands in flag, and h makes the editor editable only
     * when it is false.
     */
    public UiStateAction(EditorTextState editor, KeyboardListener keyboardListener, EditorBinding binding, ColorSchemeLanguage colorSchemeLanguage, lg1 colorScheme, boolean keyboardHidden) {
        kind = 2;
        first = editor;
        second = keyboardListener;
        third = binding;
        fourth = colorSchemeLanguage;
        fifth = colorScheme;
        flag = keyboardHidden;
    }

    /**
     * Copies all fields into locals once, then switches on kind. The argument is a TextLayout, an
     * AppState, a CodeEditor or a ContentScope, depending on kind.
     */
    @Override
    public final Object h(Object layoutResult) {
        byte kind = this.kind;
        a96 res = a96.a;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean flag = this.flag;
        switch (kind) {
            case 0:
                SelectionController selectionController = (SelectionController) first;
                MutableStateHolder rememberedDragMode = selectionController.o;
                je6 state = (je6) second;
                SelectionRange currentRange = (SelectionRange) third;
                SelectionOffset currentOffset = (SelectionOffset) fourth;
                fv3 scrollState = (fv3) fifth;
                TextLayout textLayout = (TextLayout) layoutResult;
                // The layout is stored on the controller and on the current snapshot before the
                // flag check. Later reads therefore see it even when updates are disabled.
                selectionController.h = textLayout;
                SelectionSnapshot selectionSnapshot = selectionController.e();
                if (selectionSnapshot != null) {
                    selectionSnapshot.b = textLayout;
                }
                // When flag is false the branch stops here, and handle visibility, the o value and
                // the toolbar stay as they were.
                if (flag) {
                    if (selectionController.b() == SelectionType.Selection) {
                        // The range is extended only when controller.l reads true and the focus
                        // target reports b(). In every other Selection case it is collapsed before
                        // m and n are computed from it.
                        if (((Boolean) selectionController.l.getValue()).booleanValue() && ((FocusTarget) state).b()) {
                            currentRange.extend();
                        } else {
                            currentRange.collapse();
                        }
                        // m and n get ng3.p of the range called with true and with false. With the
                        // Cursor type only o is refreshed, from the true call.
                        boolean startVisible = ng3.p(currentRange, true);
                        selectionController.m.setValue(startVisible);
                        boolean endVisible = ng3.p(currentRange, false);
                        selectionController.n.setValue(endVisible);
                        rememberedDragMode.setValue(TextRangeUtils.d(currentOffset.b));
                    } else if (selectionController.b() == SelectionType.Cursor) {
                        rememberedDragMode.setValue(ng3.p(currentRange, true));
                    }

                    // ku2.F0 runs before the snapshot is fetched again, so the toolbar check below
                    // sees whatever snapshot exists after it, not the one read at the top.
                    ku2.F0(selectionController, currentOffset, scrollState);
                    SelectionSnapshot nextSelectionSnapshot = selectionController.e();
                    if (nextSelectionSnapshot != null) {
                        ez5 registrar = selectionController.registrar;
                        // The toolbar request is sent only when a registrar exists, c() holds, the
                        // snapshot has a layout whose b0() is true and a non-null c, and
                        // StringMatcher.matches accepts registrar.a.b.get() against the registrar.
                        // Both handle positions come from that layout, the second from M with c.
                        if (registrar != null
                                && selectionController.c()
                                && nextSelectionSnapshot.b != null
                                && nextSelectionSnapshot.b.b0()
                                && nextSelectionSnapshot.c != null) {
                            SelectionLayout selectionLayout = nextSelectionSnapshot.a;
                            ToolbarRequest toolbarRequest = new ToolbarRequest(nextSelectionSnapshot.b, (byte) 10);
                            HandlePosition start = LayoutUtils.getHandlePosition(nextSelectionSnapshot.b);
                            HandlePosition end = nextSelectionSnapshot.b.M(nextSelectionSnapshot.c, false);
                            if (StringMatcher.matches((ez5) registrar.a.b.get(), registrar)) {
                                registrar.b.e(currentOffset, scrollState, selectionLayout, toolbarRequest, start, end);
                            }
                        }
                    }
                }
                return res;
            case 1:
                String nextScriptName = (String) first;
                String nextScriptBody = (String) second;
                Integer editingScriptId = (Integer) third;
                String nextScriptIcon = (String) fourth;
                StateReader isAutoLang = (StateHolder) fifth;
                AppState appState = (AppState) layoutResult;
                appState.getClass();
                List currentScripts = appState.scripts;
                // Add path. The new script gets its id from DefaultValues.maxId and is appended
                // with kh0.W0, and the copy receives nextScriptId + 1. If maxId returns 7, the
                // script gets 7 and the copy gets 8.
                if (flag) {
                    int nextScriptId = DefaultValues.maxId(appState);
                    ScriptConfig newScript = new ScriptConfig(nextScriptId, nextScriptName, nextScriptBody, null, false);
                    return AppState.copy(appState, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0,
                            kh0.W0(currentScripts, newScript), nextScriptId + 1, 0, 0, false, false, 0, 0, 0, null,
                            0, null, null, null, false, false, null, false, false, null, null, null, false, null,
                            false, false, null, null, false, false, false, false, null, null, null, null, false,
                            null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0, null, null, null, null,
                            null, null, null, false, false, false, false, false, null, null, null, 0, 0, 0, null,
                            null, null, null, false, false, false, false, false, false, false, 0, null, null, null,
                            null, null, null, null, false, null, null, null, null, null, null, false, false, false,
                            false, false, null, null, null, null, null, null, null, null, 0, null, -24577, -1, -1,
                            67108863);
                }

                // Edit path. Every script goes into a new list in the same order, and only the one
                // whose id equals editingScriptId is replaced. A null id, or one not in the list,
                // yields a list with the same scripts.
                ArrayList updatedScripts = new ArrayList(ListUtils.x0(currentScripts, 10));
                for (Object item : currentScripts) {
                    ScriptConfig script = (ScriptConfig) item;
                    int scriptId = script.id;
                    // editingScriptId is checked for null before it is unboxed, so a null id never
                    // throws here.
                    boolean selectedForApp = editingScriptId != null && scriptId == editingScriptId;
                    ScriptConfig updatedScript = script;
                    if (selectedForApp) {
                        // The copy takes the new name, body and icon. Its boolean is true only
                        // when an icon is given and the holder currently reads true; with a null
                        // icon it is false whatever the holder says.
                        updatedScript = ScriptConfig.copy(
                                script,
                                0,
                                nextScriptName,
                                nextScriptBody,
                                nextScriptIcon,
                                nextScriptIcon != null && (Boolean) isAutoLang.getValue(),
                                1
                        );
                    }
                    updatedScripts.add(updatedScript);
                }

                // The two copy calls differ only in the list argument, the argument after it
                // (nextScriptId + 1 versus 0) and the first trailing integer (-24577 versus
                // -8193), so changes to one call must keep these three in step.
                return AppState.copy(appState, 0, 0, 0, 0, false, false, false, false, 0, 0, null, 0, 0, updatedScripts, 0, 0, 0, false,
                        false, 0, 0, 0, null, 0, null, null, null, false, false, null, false, false, null, null,
                        null, false, null, false, false, null, null, false, false, false, false, null, null,
                        null, null, false, null, 0, 0, false, 0, false, false, false, 0, 0, false, null, 0,
                        null, null, null, null, null, null, null, false, false, false, false, false, null, null,
                        null, 0, 0, 0, null, null, null, null, false, false, false, false, false, false, false,
                        0, null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                        false, false, false, false, false, null, null, null, null, null, null, null, null, 0,
                        null, -8193, -1, -1, 67108863);
            case 2:
                EditorTextState textState = (EditorTextState) first;
                KeyboardListener keyboardListener = (KeyboardListener) second;
                EditorBinding editorBinding = (EditorBinding) third;
                ColorSchemeLanguage colorSchemeLanguage = (ColorSchemeLanguage) fourth;
                lg1 colorScheme = (lg1) fifth;
                CodeEditor codeEditor = (CodeEditor) layoutResult;
                codeEditor.getClass();
                // setup and bindTo run on every call. The language and color scheme below are
                // replaced only when the reference differs, so repeated calls with the same
                // objects leave them as they are.
                codeEditor.setup(textState, keyboardListener);
                codeEditor.bindTo(editorBinding);
                if (codeEditor.currentLanguage != colorSchemeLanguage) {
                    codeEditor.currentLanguage = colorSchemeLanguage;
                    // currentLanguage is updated before the call, so the next comparison uses it.
                    // A null language installs a DefaultSpecProvider; any other is wrapped in mh3.
                    codeEditor.setEditorLanguage(colorSchemeLanguage != null ? new mh3(colorSchemeLanguage) : new DefaultSpecProvider());
                }

                if (codeEditor.getColorScheme() != colorScheme) {
                    codeEditor.setColorScheme(colorScheme);
                }

                // The view is always enabled and focusable, and only editability follows flag:
                // flag true asks for setEditable(false). setEditable is called only when U()
                // differs from the wanted value.
                boolean isEnabled = !flag;
                codeEditor.setEnabled(true);
                codeEditor.setFocusable(true);
                codeEditor.setFocusableInTouchMode(true);
                if (codeEditor.U() != isEnabled) {
                    codeEditor.setEditable(isEnabled);
                }

                // editableState mirrors getEditable only when the binding is attached to this very
                // editor. A null binding, or one attached elsewhere, is left alone.
                if (editorBinding != null && editorBinding.attachedEditor == codeEditor) {
                    boolean editable = codeEditor.getEditable();
                    editorBinding.editableState.setValue(editable);
                }

                return res;
            default:
                // status.getValue is read separately for each check below. One check covers the
                // not-ready case and the other the ready case.
                StateReader status = (StateHolder) first;
                StateHolder preferences = (StateHolder) second;
                CoroutineScopeHolder cpu = (CoroutineScopeHolder) third;
                CoroutineScopeHolder memory = (CoroutineScopeHolder) fourth;
                DetailsState uiState = (DetailsState) fifth;
                ContentScope contentScope = (ContentScope) layoutResult;
                contentScope.getClass();
                if (!((MonitorStatus) status.getValue()).ready) {
                    // The status holder is built once and cached in LambdaCache.statusBlock, and
                    // later calls reuse that same instance.
                    CoroutineScopeHolder statusContentItem = LambdaCache.statusBlock;
                    if (statusContentItem == null) {
                        StatusContentFactory factory = new StatusContentFactory((byte) 12);
                        statusContentItem = new CoroutineScopeHolder(-973055426, false, factory);
                        LambdaCache.statusBlock = statusContentItem;
                    }

                    ContentScope.item(contentScope, "status", statusContentItem, 2);
                }

                if (((MonitorStatus) status.getValue()).ready) {
                    // When ready, items are added in this order: range, then either metric_cards
                    // (flag true) or cpu_card and memory_card (flag false), then details.
                    RangeContent rangeContent = new RangeContent(preferences, (byte) 8);
                    ContentScope.item(contentScope, "range", new CoroutineScopeHolder(-606158667, true, rangeContent), 2);
                    if (flag) {
                        MetricCardsContent metricCards = new MetricCardsContent(cpu, memory, (byte) 0);
                        ContentScope.item(
                                contentScope,
                                "metric_cards",
                                new CoroutineScopeHolder(100250512, true, metricCards),
                                2
                        );
                    } else {
                        CardContent cpuCard = new CardContent(cpu, (byte) 14);
                        ContentScope.item(contentScope, "cpu_card", new CoroutineScopeHolder(182425945, true, cpuCard), 2);
                        CardContent memoryCard = new CardContent(memory, (byte) 15);
                        ContentScope.item(contentScope, "memory_card", new CoroutineScopeHolder(-402413296, true, memoryCard), 2);
                    }

                    DetailsContent detailsContent = new DetailsContent(uiState, status, (byte) 5);
                    ContentScope.item(contentScope, "details", new CoroutineScopeHolder(1127053164, true, detailsContent), 2);
                }

                return res;
        }
    }

    /**
     * Generic constructor, the only way to build kind 1 and the default kinds. The caller must
     * pass objects whose types match what h casts for that kind.
     */
    public UiStateAction(boolean flag, Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
