/*
 * Packs six captured values and a selector into one two-argument action whose invoke renders one
 * of several composable bodies through the wb1 composer. Each constructor writes its arguments
 * into the six Object slots in its own order and fixes the selector. invoke later casts those same
 * slots back to the types the selector's case expects, so the slot order in a constructor and in
 * its case must stay in step. Every case except 0 tests the flags in the second argument and goes
 * to composer.W instead of its body when composer.T returns false. Case 0 hands everything to
 * EmptyObjects.setContent, and every case returns Unit.INSTANCE.
 */
package unnamed;

import java.util.LinkedHashSet;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import kotlin.Unit;
import kotlin.text.StringsKt;

import org.asterisk.zcc.ameta.R;

/**
 * The slots are typed as Object so one class serves every selector. The typed constructors set
 * selectors 0, 3, 4 and 5, so selectors 1, 2 and any other value can only be built through the
 * seven-argument constructor.
 */
public final class ComposeScreenLambda implements TwoArgAction {
    /**
     * Picks the switch branch in invoke; any value outside 0 to 5, negative ones included, falls
     * through to the default case.
     */
    public final int selector;
    public final Object owner;
    public final Object viewModel;
    public final Object navigator;
    public final Object callback;
    public final Object model;
    public final Object state;

    /**
     * Fills the slots for case 0: padding in owner, the three stream actions in viewModel,
     * navigator and model, and the two two-argument actions in callback and state.
     */
    public ComposeScreenLambda(PaddingValues content, StreamAction stage, StreamAction first, StreamAction second, TwoArgAction trigger, TwoArgAction release, int tag) {
        selector = 0;
        owner = content;
        viewModel = stage;
        navigator = first;
        model = second;
        callback = trigger;
        state = release;
    }

    /**
     * Fills the slots for case 4. owner and state both hold state holders: the one in owner backs
     * the search field text, and the one in state goes to the field's trailing content.
     */
    public ComposeScreenLambda(StateHolder context, Settings3 rules, String order, ContentStyle edges, StreamAction clear, StateHolder settings) {
        selector = 4;
        owner = context;
        navigator = rules;
        model = order;
        callback = edges;
        viewModel = clear;
        state = settings;
    }

    /**
     * Fills the slots for case 3, with the coroutine scope in owner and the content actions in
     * navigator, which is exactly where case 3 reads them back.
     */
    public ComposeScreenLambda(ContentActions vm, CoroutineScope3 scope, StreamAction drop, OverrideScript clean, StateHolder all, String entity) {
        selector = 3;
        viewModel = drop;
        owner = scope;
        navigator = vm;
        model = entity;
        callback = clean;
        state = all;
    }

    /**
     * Fills the slots for case 5: the two text field states, the selection set, the save action in
     * callback and the done thunk in model.
     */
    public ComposeScreenLambda(TextFieldState frequency, TextFieldState amplitude, LinkedHashSet transform, TwoArgAction convert, ThunkAction chain, StateHolder invert) {
        selector = 5;
        owner = frequency;
        viewModel = amplitude;
        navigator = transform;
        callback = convert;
        model = chain;
        state = invert;
    }

    /**
     * General form for selectors without a typed constructor. The caller must pass values whose
     * runtime types match the casts of the chosen case, or invoke throws ClassCastException.
     */
    public ComposeScreenLambda(Object owner, Object viewModel, Object navigator, Object model, Object callback, Object state, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.model = model;
        this.callback = callback;
        this.state = state;
    }

    /**
     * arg1 is always cast to ComposerScope. arg2 is unboxed as an Integer flags word in every case
     * except 0, which ignores it.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int selector = this.selector;

        Arrangement.Vertical context = nl.c;

        jk2 base = gk2.f;
        fk0 factory = rr1.X;

        // Each case builds and stores a fresh object when the value read back by composer.O equals
        // this marker, that is, when nothing has been stored in that slot yet.
        Object sentinel = DefaultsHolder.sentinel;
        Object state = this.state;
        Object callback = this.callback;
        Object model = this.model;
        Object navigator = this.navigator;
        Object viewModel = this.viewModel;
        Object owner = this.owner;

        switch (selector) {
            case 0: {
                PaddingValues content = ((PaddingValues) owner);
                StreamAction viewAction = ((StreamAction) viewModel);
                StreamAction navigateAction = ((StreamAction) navigator);
                StreamAction modelAction = ((StreamAction) model);
                TwoArgAction callbackAction = ((TwoArgAction) callback);
                TwoArgAction stateAction = ((TwoArgAction) state);

                // Case 0 does no flag check of its own; it passes the composer straight on, with
                // ToggleKt.D(1) as the final argument.
                ComposerScope composerScope = ((ComposerScope) arg1);

                EmptyObjects.setContent(
                        content,
                        viewAction,
                        navigateAction,
                        modelAction,
                        callbackAction,
                        stateAction,
                        composerScope,
                        ToggleKt.D(1));

                return Unit.INSTANCE;
            }
            case 1: {
                StateHolder stateA = ((StateHolder) owner);
                StateHolder stateB = ((StateHolder) viewModel);
                CoroutineScope3 coroutineScope = ((CoroutineScope3) navigator);
                ContentActions actions = ((ContentActions) model);
                String text = ((String) callback);
                StateHolder visible = ((StateHolder) state);
                ComposerScope composerScope = ((ComposerScope) arg1);
                int flags = ((Integer) arg2).intValue();
                // The low two bits give the dirty test and bit 0 the forced bit, and both are
                // passed to composer.T. For example, flags 2 gives dirty false and forced 0, while
                // flags 3 gives dirty true and forced 1.
                boolean dirty = (flags & 3) != 2;
                int forced = (flags & 1);
                wb1 composer = (wb1) composerScope;
                if (composer.T(forced, dirty)) {
                    String closeText = a22.t(R.string.monitor_connections_close_all_confirm, composer);
                    gh1 icon = in.R;
                    // The checks are joined with | rather than ||, so every composer.g and
                    // composer.i call runs even after one has already reported a change.
                    boolean inputsChanged = composer.g(stateA) | composer.g(stateB) | composer.i(coroutineScope) | composer.i(actions) | composer.g(text);
                    Object remembered = composer.O();
                    // The confirm task is rebuilt when any compared input changes or the slot
                    // holds the sentinel. Storing it with composer.l0 lets later compositions read
                    // it back through composer.O and reuse it while the inputs stay the same.
                    if (inputsChanged || remembered == sentinel) {
                        // Java picks the DeferredActionTask overload from the static argument
                        // types. The orders used here and in cases 3 and 5 differ, so reordering
                        // the arguments can select a different overload or fail to compile.
                        DeferredActionTask task = new DeferredActionTask(coroutineScope, stateA, stateB, actions, visible, text);
                        composer.l0(task);
                        remembered = task;
                    }
                    ScreenLambdaParts.confirmButton(closeText, icon, (ThunkAction) remembered, null, false, null, composer, 0, 56);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }

            // Builds three nested layout nodes: an outer column, a scrolling column holding the
            // optional error and summary sections, and a row of two toggles. After the row comes
            // animated content chosen by the boolean state.
            case 2: {
                FiniteAnimationSpec syncA = ((FiniteAnimationSpec) owner);
                FiniteAnimationSpec syncB = ((FiniteAnimationSpec) viewModel);
                DebugOutputState debugState = ((DebugOutputState) navigator);
                StateHolder stateHolder = ((StateHolder) model);
                String content = ((String) callback);
                String text = ((String) state);
                ComposerScope composerScope = ((ComposerScope) arg1);
                int flags = ((Integer) arg2).intValue();
                boolean dirty = (flags & 3) != 2;
                int forced = (flags & 1);
                wb1 composer = (wb1) composerScope;
                if (composer.T(forced, dirty)) {
                    jk2 base2 = gk2.f;
                    // Every node below is opened in the same order: measure policy, then a hash
                    // from composer.T, then locals, then the resolved modifier. Next comes
                    // composer.f0, followed by composer.l(factory) when composer.S is set or
                    // composer.o0 otherwise, and finally the d02.R setters. Each such opening is
                    // later matched by one composer.r(true).
                    jk2 columnModifier = q44.f(q44.c(base2, 1.0F), 0.0F, 520.0F, 1);
                    vu verticalTop = g4.s;
                    k70 columnPolicy = j70.a(context, verticalTop, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    l23 locals = composer.m();
                    jk2 resolvedModifier = de3.I(composer, columnModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    k90 setMeasurePolicy = g4.F;
                    d02.R(composer, setMeasurePolicy, columnPolicy);
                    k90 setLocals = g4.E;
                    d02.R(composer, setLocals, locals);
                    Integer boxedHash = hashCode;
                    k90 setHash = g4.G;
                    d02.R(composer, setHash, boxedHash);
                    // Only the outermost node calls d02.O after the hash. Nested nodes pass the
                    // hash through uw2.u instead.
                    d02.O(composer);
                    k90 setModifier = g4.D;
                    d02.R(composer, setModifier, resolvedModifier);
                    // The inner column gets a vertical scroll from ScrollKt, with a scroll state
                    // that starts at 0, so the error and summary sections scroll inside the outer
                    // column.
                    jk2 scrollModifier = jk2.of(ScrollKt.verticalScroll(q44.c(base2, 1.0F).Q(new is1(1.0F, false)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false));
                    k70 innerPolicy = j70.a(context, verticalTop, composer, 0);
                    int innerHash = Long.hashCode(composer.T);
                    l23 innerLocals = composer.m();
                    jk2 innerModifier = de3.I(composer, scrollModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    d02.R(composer, setMeasurePolicy, innerPolicy);
                    d02.R(composer, setLocals, innerLocals);
                    uw2.u(innerHash, composer, setHash, composer);
                    d02.R(composer, setModifier, innerModifier);
                    String error = debugState.error;
                    // A null error and one for which StringsKt.isBlank returns true both take the
                    // no-error path.
                    if (error == null || StringsKt.isBlank(error)) {
                        error = null;
                    }
                    // Each optional section opens a group with composer.c0, using a key of its own
                    // for each branch, and always closes it with composer.r(false). This way the
                    // present and absent branches leave the same group depth.
                    if (error == null) {
                        composer.c0(-1037136230);
                        composer.r(false);
                    } else {
                        composer.c0(-1037136229);
                        ScreenLambdaParts.section(a22.t(R.string.mihomo_override_script_debug_error, composer), error, ls4.M(base2, 0.0F, 14.0F, 0.0F, 0.0F, 13), true, composer, 3456, 0);
                        composer.r(false);
                    }
                    ProfileScriptDebugSummary summary = debugState.summary;
                    if (summary == null) {
                        composer.c0(-1036770306);
                        composer.r(false);
                    } else {
                        composer.c0(-1036770305);
                        // The summary string receives six counts in this order: input and output
                        // proxies, then input and output proxy groups, then input and output
                        // rules.
                        ScreenLambdaParts.section(a22.t(R.string.mihomo_override_script_debug_summary_title, composer), a22.t(R.string.mihomo_override_script_debug_summary, new Object[]{summary.inputProxyCount, summary.outputProxyCount, summary.inputProxyGroupCount, summary.outputProxyGroupCount, summary.inputRuleCount, summary.outputRuleCount}, composer), ls4.M(base2, 0.0F, 10.0F, 0.0F, 0.0F, 13), false, composer, 384, 8);
                        composer.r(false);
                    }
                    // Closes the scrolling column. The next composer.r(true), after the row's
                    // toggles, closes the row, and the last one closes the outer column.
                    composer.r(true);
                    jk2 rowPadding = ls4.M(base2, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    dq3 rowPolicy = cq3.a(new ll(8.0f, true, new p11(2)), g4.top, composer, 6);
                    int rowHash = Long.hashCode(composer.T);
                    l23 rowLocals = composer.m();
                    jk2 rowModifier = de3.I(composer, rowPadding);
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    d02.R(composer, setMeasurePolicy, rowPolicy);
                    d02.R(composer, setLocals, rowLocals);
                    uw2.u(rowHash, composer, setHash, composer);
                    d02.R(composer, setModifier, rowModifier);
                    // Both toggles read the same boolean holder. The logs toggle is checked when
                    // the value is false and the output toggle when it is true, so at any one read
                    // exactly one of them is checked.
                    boolean showLogs = !((Boolean) stateHolder.getValue()).booleanValue();
                    boolean logsChanged = composer.g(stateHolder);
                    Object onLogs = composer.O();
                    if (logsChanged || onLogs == sentinel) {
                        // The two ResetStateAction handlers, built with 9 and 10, are stored in
                        // separate slots. Each is rebuilt only when composer.g(stateHolder)
                        // reports a change or its slot holds the sentinel.
                        onLogs = new ResetStateAction(stateHolder, 9);
                        composer.l0(onLogs);
                    }
                    bg4.a(showLogs, (ThunkAction) onLogs, a22.t(R.string.mihomo_override_script_debug_logs, composer), null, false, ls4.s, composer, 196608, 24);
                    boolean showOutput = (Boolean) stateHolder.getValue();
                    boolean outputChanged = composer.g(stateHolder);
                    Object onOutput = composer.O();
                    if (outputChanged || onOutput == sentinel) {
                        onOutput = new ResetStateAction(stateHolder, 10);
                        composer.l0(onOutput);
                    }
                    bg4.a(showOutput, (ThunkAction) onOutput, a22.t(R.string.mihomo_override_script_debug_output, composer), null, false, ls4.t, composer, 196608, 24);
                    composer.r(true);
                    Boolean value = (Boolean) stateHolder.getValue();
                    jk2 outputModifier = ls4.M(q44.c(base2, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    // The animated content is keyed on the boolean value with the label
                    // script-debug-output. Its body, wrapped by vl0.K from content and text,
                    // decides what each state shows, and the two animation specs are combined
                    // through z(5, syncA, syncB).
                    ScreenLambdaParts.animatedContent(value, outputModifier, new z(5, syncA, syncB), g4.g, "script-debug-output", null, vl0.K(1857618967, new xj(1, content, text), composer), composer, 1600560, 32);
                    composer.r(true);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StreamAction viewAction = ((StreamAction) viewModel);
                CoroutineScope3 coroutineScope = ((CoroutineScope3) owner);
                ContentActions actions = ((ContentActions) navigator);
                String text = ((String) model);
                OverrideScript callbackValue = ((OverrideScript) callback);
                StateHolder stateHolder = ((StateHolder) state);
                ComposerScope composerScope = ((ComposerScope) arg1);
                int flags = ((Integer) arg2).intValue();
                boolean dirty = (flags & 3) != 2;
                int forced = (flags & 1);
                wb1 composer = (wb1) composerScope;
                if (composer.T(forced, dirty)) {
                    String deleteText = a22.t(R.string.common_delete, composer);
                    gh1 icon = in.v;
                    // Follows the same remember pattern as case 1, with the delete text and the
                    // override script among the compared inputs. The stateHolder is passed to the
                    // task but is not one of the compared inputs.
                    boolean inputsChanged = composer.g(viewAction) | composer.i(coroutineScope) | composer.i(actions) | composer.g(text) | composer.g(callbackValue);
                    Object remembered = composer.O();
                    if (inputsChanged || remembered == sentinel) {
                        DeferredActionTask task = new DeferredActionTask(actions, coroutineScope, viewAction, callbackValue, stateHolder, text);
                        composer.l0(task);
                        remembered = task;
                    }
                    ScreenLambdaParts.confirmButton(deleteText, icon, (ThunkAction) remembered, null, false, null, composer, 0, 56);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                StateHolder stateHolder = ((StateHolder) owner);
                Settings3 settings = ((Settings3) navigator);
                String text = ((String) model);
                ContentStyle style = ((ContentStyle) callback);
                StreamAction viewAction = ((StreamAction) viewModel);
                StateHolder stateB = ((StateHolder) state);
                ComposerScope composerScope = ((ComposerScope) arg1);
                int flags = ((Integer) arg2).intValue();
                boolean dirty = (flags & 3) != 2;
                int forced = (flags & 1);
                wb1 composer = (wb1) composerScope;
                if (composer.T(forced, dirty)) {
                    // The column's modifier comes from ys4.n, applied to the base modifier with a
                    // value read through composer.k(n42.b). The column then holds a header drawn
                    // by SurfaceContainer.render and, below it, the search field.
                    jk2 backgroundModifier = ys4.n(base, ((j42) composer.k(n42.b)).a.p, bg4.r0);
                    k70 columnPolicy = j70.a(context, g4.s, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    l23 locals = composer.m();
                    jk2 resolvedModifier = de3.I(composer, backgroundModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    d02.R(composer, g4.F, columnPolicy);
                    d02.R(composer, g4.E, locals);
                    Integer boxedHash = hashCode;
                    d02.R(composer, g4.G, boxedHash);
                    d02.O(composer);
                    d02.R(composer, g4.D, resolvedModifier);
                    SurfaceContainer.render(vl0.K(-1766449541, new iw1(5, settings, text), composer), null, vl0.K(-469994627, new v(style, 9), composer), null, 0.0f, null, null, null, null, composer, 390, 506);
                    // The search field shows the current string held in owner. Its change handler
                    // af(stateHolder, 15) is remembered until composer.g(stateHolder) reports a
                    // change.
                    String value = (String) stateHolder.getValue();
                    boolean queryChanged = composer.g(stateHolder);
                    Object onQueryChange = composer.O();
                    if (queryChanged || onQueryChange == sentinel) {
                        onQueryChange = new af(stateHolder, 15);
                        composer.l0(onQueryChange);
                    }
                    // The trailing content is built from viewAction and the second holder, stateB,
                    // and wrapped by vl0.K under a fixed key; it does not read the query holder.
                    ScreenLambdaParts.searchField(value, (ya1) onQueryChange, a22.t(R.string.mihomo_provider_nodes_search, composer), a22.t(R.string.common_clear, composer), null, vl0.K(1027880982, new qd0(viewAction, stateB, 1), composer), composer, 196608, 16);
                    composer.r(true);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                TextFieldState firstState = ((TextFieldState) owner);
                TextFieldState secondState = ((TextFieldState) viewModel);
                LinkedHashSet selected = ((LinkedHashSet) navigator);
                TwoArgAction onSave = ((TwoArgAction) callback);
                ThunkAction onDone = ((ThunkAction) model);
                StateHolder stateHolder = ((StateHolder) state);
                ComposerScope composerScope = ((ComposerScope) arg1);
                int flags = ((Integer) arg2).intValue();
                boolean dirty = (flags & 3) != 2;
                int forced = (flags & 1);
                wb1 composer = (wb1) composerScope;
                if (composer.T(forced, dirty)) {
                    String saveText = a22.t(R.string.common_save, composer);
                    gh1 icon = in.g0;
                    // Follows the same remember pattern: the selection set is compared with
                    // composer.i, while the text states and both actions go through composer.g.
                    boolean inputsChanged = composer.g(firstState) | composer.g(secondState) | composer.i(selected) | composer.g(onSave) | composer.g(onDone);
                    Object remembered = composer.O();
                    if (inputsChanged || remembered == sentinel) {
                        DeferredActionTask task = new DeferredActionTask(firstState, secondState, selected, onSave, onDone, stateHolder);
                        composer.l0(task);
                        remembered = task;
                    }
                    ScreenLambdaParts.confirmButton(saveText, icon, (ThunkAction) remembered, null, false, null, composer, 0, 56);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Reached for any selector outside 0 to 5. It builds an outer box that reports
                // size changes, and inside it a group keyed by the index state that holds an inner
                // box placed from two locators.
                StateHolder stateHolder = ((StateHolder) owner);
                State firstLocator = ((State) viewModel);
                State secondLocator = ((State) navigator);
                State indexLocator = ((State) model);
                d90 composable = ((d90) callback);
                BoxScope scope = ((BoxScope) state);
                ComposerScope composerScope = (ComposerScope) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean dirty = (flags & 3) != 2;
                int forced = (flags & 1);
                wb1 composer = (wb1) composerScope;
                if (composer.T(forced, dirty)) {
                    Object sizeCallback = composer.O();
                    // The size callback is created only when the slot holds the sentinel, because
                    // no input is compared for it.
                    if (sizeCallback == sentinel) {
                        sizeCallback = new af(stateHolder, 24);
                        composer.l0(sizeCallback);
                    }
                    jk2 outerModifier = jk2.of(OnRemeasuredModifierKt.onSizeChanged(base, (kotlin.jvm.functions.Function1) sizeCallback));
                    Alignment topStart = g4.g;
                    c52 outerPolicy = hx.c(topStart, false);
                    int hashCode = Long.hashCode(composer.T);
                    l23 locals = composer.m();
                    jk2 resolvedModifier = de3.I(composer, outerModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    k90 setMeasurePolicy = g4.F;
                    d02.R(composer, setMeasurePolicy, outerPolicy);
                    k90 setLocals = g4.E;
                    d02.R(composer, setLocals, locals);
                    Integer boxedHash = hashCode;
                    k90 setHash = g4.G;
                    d02.R(composer, setHash, boxedHash);
                    d02.O(composer);
                    k90 setModifier = g4.D;
                    d02.R(composer, setModifier, resolvedModifier);
                    // Opens a group keyed by the current index value. This group encloses the
                    // inner box and is the one closed by composer.r(false) after it.
                    composer.a0(-1350495383, ((Number) indexLocator.getValue()).intValue());
                    boolean locatorsChanged = composer.g(firstLocator) | composer.g(secondLocator);
                    Object placement = composer.O();
                    if (locatorsChanged || placement == sentinel) {
                        placement = new xd3(firstLocator, secondLocator, 1);
                        composer.l0(placement);
                    }
                    jk2 innerModifier = bg4.x(base, (StreamAction) placement);
                    c52 innerPolicy = hx.c(topStart, false);
                    int innerHash = Long.hashCode(composer.T);
                    l23 innerLocals = composer.m();
                    jk2 resolvedInner = de3.I(composer, innerModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.l(factory);
                    } else {
                        composer.o0();
                    }
                    d02.R(composer, setMeasurePolicy, innerPolicy);
                    d02.R(composer, setLocals, innerLocals);
                    uw2.u(innerHash, composer, setHash, composer);
                    d02.R(composer, setModifier, resolvedInner);
                    // The caller's content runs inside the inner box, with the captured BoxScope
                    // and 6 passed as its flags argument.
                    composable.g(scope, composer, 6);
                    composer.r(true);
                    composer.r(false);
                    composer.r(true);
                } else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
        }

    }
}
