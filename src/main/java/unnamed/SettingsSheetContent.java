/*
 * Three-argument composable lambda for a row that emits two ys4.j entries: the first runs a
 * ProfileListActions, the second a SaveScriptAction. Each action object is cached by comparing O
 * against the na0.a marker and storing it with l0. It is rebuilt only when one of its checked
 * inputs reports a change or when nothing is stored yet. When T returns false, W is called and
 * neither entry is emitted.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.IntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsSheetContent implements db1 {
    public final MutableFlag visibleState;
    /**
     * The CoroutineScope that both action objects receive.
     */
    public final CoroutineScope viewModel;
    public final MihomoCodeEditorState navigator;
    public final ContentActions scope;
    public final TextFieldState profile;
    public final String title;
    public final boolean canSave;
    public final OverrideScript settings;
    public final ya1 onAction;
    public final int maxLength;
    public final Navigator theme;
    public final MutableFlag expandedState;
    /**
     * An IntState passed only to ProfileListActions and not part of its invalidation check.
     */
    public final IntState colors;
    public final MutableFlag sheetState;

    public SettingsSheetContent(MutableFlag visibleState, CoroutineScope viewModel, MihomoCodeEditorState navigator, ContentActions scope, TextFieldState profile, String title, boolean canSave, OverrideScript settings, ya1 onAction, int maxLength, Navigator theme, MutableFlag expandedState, IntState colors, MutableFlag sheetState) {
        this.visibleState = visibleState;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.scope = scope;
        this.profile = profile;
        this.title = title;
        this.canSave = canSave;
        this.settings = settings;
        this.onAction = onAction;
        this.maxLength = maxLength;
        this.theme = theme;
        this.expandedState = expandedState;
        this.colors = colors;
        this.sheetState = sheetState;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        pa0 composerParam = (pa0) composerArg;
        int changed = (Integer) changedArg;
        // getClass works as a null check: a null row scope throws NullPointerException here.
        rowScope.getClass();
        // If bits 0x11 of changed equal 16, shouldCompose is false; for example, changed 16 gives
        // false. Bit 0 goes to T separately.
        boolean shouldCompose = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        wb1 composer = (wb1) composerParam;
        if (composer.T(forceBit, shouldCompose)) {
            MutableFlag visibleState = this.visibleState;
            boolean invalid = composer.g(visibleState);
            CoroutineScope viewModel = this.viewModel;
            invalid = invalid | composer.i(viewModel);
            MihomoCodeEditorState navigator = this.navigator;
            invalid = invalid | composer.g(navigator);
            ContentActions scope = this.scope;
            invalid = invalid | composer.i(scope);
            Object actions = composer.O();
            MutableFlag expandedState = this.expandedState;
            Object empty = na0.a;
            // expandedState, colors and sheetState are captured but not checked, so a change to
            // only those keeps the stored ProfileListActions.
            if (invalid || actions == empty) {
                ProfileListActions created = new ProfileListActions(viewModel, expandedState, visibleState, colors, sheetState, navigator, scope);
                composer.l0(created);
                actions = created;
            }
            // The third argument is true only while expandedState holds false. The content comes
            // from vl0.K over fs(expandedState, 3).
            ys4.j((Function0) actions, null, !(Boolean) expandedState.getValue(), null, null, null,
                    vl0.K(620464815, new fs(expandedState, 3), composer), composer, 805306368, 506);
            TextFieldState profile = this.profile;
            // The save action's inputs are checked with g, h, e or i according to their type. The
            // checks are joined with the non-short-circuit |, so every check runs.
            boolean invalidSave = composer.g(profile) | composer.i(viewModel) | composer.i(scope);
            String title = this.title;
            invalidSave = invalidSave | composer.g(title);
            boolean canSave = this.canSave;
            invalidSave = invalidSave | composer.h(canSave);
            OverrideScript settings = this.settings;
            invalidSave = invalidSave | composer.g(settings) | composer.g(navigator);
            ya1 onAction = this.onAction;
            invalidSave = invalidSave | composer.g(onAction);
            int maxLength = this.maxLength;
            invalidSave = invalidSave | composer.e(maxLength);
            Navigator theme = this.theme;
            invalidSave = invalidSave | composer.i(theme);
            Object saveAction = composer.O();
            if (invalidSave || saveAction == empty) {
                // Argument order differs from field order: profile, coroutine scope, canSave,
                // settings, editor state, onAction, Navigator, ContentActions, title, maxLength.
                SaveScriptAction created = new SaveScriptAction(profile, viewModel, canSave, settings, navigator, onAction, theme, scope, title, maxLength);
                composer.l0(created);
                saveAction = created;
            }
            // The save entry passes false as its third argument and ls4.q as its content.
            ys4.j((Function0) saveAction, null, false, null, null, null, ls4.q, composer, 805306368, 510);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
