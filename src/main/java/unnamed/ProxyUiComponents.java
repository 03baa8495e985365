/*
 * Builds the Compose pieces of a proxy screen: fixed empty and loading placeholders, a card row,
 * an options menu, the main proxies screen, a delay label and a horizontal strip of provider
 * chips. showProxiesScreen is the hub. It reads app state and the content actions from composition
 * locals, collects the proxy runner's store as UI state, filters and names the visible providers,
 * and picks a selected name and a column count. It then launches effects that keep the loading,
 * refreshing, pager and scroll state in step. Each composable follows one pattern: open a restart
 * group with a fixed key, fold per-argument change bits into an int, run the body or call
 * skipToGroupEnd, then register a lambda that calls the same function again with bit 0 of flags
 * set.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.asterisk.zcc.ameta.R;

/**
 * Abstract and holding only static members; every method takes a composer and a flags int, except
 * ensureRuntimeAvailable, which is a plain helper.
 */
public abstract class ProxyUiComponents {
    /**
     * Padding built from the four values 10, 14, 10 and 10 through ProxyComposables.paddingValues;
     * that helper decides which value goes to which side.
     */
    public static final PaddingValues defaultPadding = ProxyComposables.paddingValues(10f, 14f, 10f, 10f);
    /**
     * Final and assigned once, to 12f, in the static block below rather than inline.
     */
    public static final float defaultSpacing;

    static {
        defaultSpacing = 12f;
    }

    /**
     * Shows the common empty text across the full width; flags is its only input, so there are no
     * argument change bits to fold in.
     */
    public static final void showEmptyState(int flags, pa0 composer) {
        wb1 composer4 = wb1.of(composer);
        composer4.startRestartGroup(-1741272402);
        // With flags of 0 the second argument is false; any nonzero flags, such as the value the
        // re-entry lambda passes, makes it true. When the call returns false, skipToGroupEnd is
        // taken and no child is composed.
        if (composer4.T(flags & 1, flags != 0)) {
            ProxyComposables.pageText(a22.t(R.string.common_empty, composer4), ls4.J(q44.c(gk2.f, 1f), 12f, 16f), true, composer4, 0);
        } else {
            composer4.skipToGroupEnd();
        }
        // endRestartGroup returns null when Compose keeps no restart scope for this group, and
        // then no re-entry lambda is registered.
        ScopeUpdateScope recomposeScope = composer4.endRestartGroup();
        if (recomposeScope != null) {
            // The re-entry calls the same function with the same arguments and flags | 1 passed
            // through updateChangedFlags, so only this function is recomposed, not its caller.
            recomposeScope.updateScope((c, i) -> { showEmptyState(RecomposeScopeImplKt.updateChangedFlags(flags | 1), wb1.of(c)); return Unit.INSTANCE; });
        }
    }

    /**
     * Loading placeholder: a full-width row, centred vertically, holding a 28-unit progress
     * indicator followed by the loading text, 12 units apart.
     */
    public static final void showLoadingState(int flags, pa0 composer) {
        wb1 composer4 = wb1.of(composer);
        composer4.startRestartGroup(-588730339);
        if (composer4.T(flags & 1, flags != 0)) {
            gk2 theme = gk2.f;
            jk2 padding = ls4.J(q44.c(theme, 1f), 12f, 24f);
            Alignment.Vertical center = Alignment.Companion.getCenterVertically();
            // Row measure policy with 12-unit spacing and vertical centring; it is computed before
            // the node starts and handed to the node right after it.
            dq3 measureBlocks = cq3.a(new ll(12f, true, new p11(2)), center, composer4, 54);
            int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
            CompositionLocalMap provideAmbients = composer4.getCurrentCompositionLocalMap();
            jk2 scaffoldPadding = de3.I(composer4, padding);
            // The row's layout node is created when getInserting is true, which happens on first
            // composition, and is reused on later passes. The values computed above are passed on
            // before any child is emitted, so the indicator and the text below become its
            // children.
            composer4.startNode();
            if (composer4.getInserting()) {
                composer4.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer4.useNode();
            }
            d02.R(composer4, g4.F, measureBlocks);
            d02.R(composer4, g4.E, provideAmbients);
            d02.R(composer4, g4.G, (Object) hashCode);
            d02.O(composer4);
            d02.R(composer4, g4.D, scaffoldPadding);
            ProxyComposables.loadingProgress(q44.i(theme, 28f), composer4, 0);
            // The text colour is onSurfaceVariant of the ThemeValues held under
            // ThemeLocals.LocalTheme.
            sl4.b(a22.t(R.string.mihomo_proxies_loading, composer4), null, ((ThemeValues) composer4.k(ThemeLocals.LocalTheme)).colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 0x3FFFA);
            composer4.r(true);
        } else {
            composer4.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer4.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { showLoadingState(RecomposeScopeImplKt.updateChangedFlags(flags | 1), wb1.of(c)); return Unit.INSTANCE; });
        }
    }

    /**
     * Wraps content built from onBack in a full-width box; onBack is the only argument, so its
     * identity is the only change input besides flags.
     */
    public static final void showPaddedContent(NullaryAction onBack, pa0 composer, int flags) {
        wb1 composer4 = wb1.of(composer);
        composer4.startRestartGroup(446002010);
        // changedInstance compares onBack by identity: a new lambda object contributes 4, the same
        // object contributes 2.
        int raw = (composer4.changedInstance(onBack) ? 4 : 2) | flags;
        // Trace: the same onBack with flags 0 gives raw = 2, and raw & 3 = 2, so the second
        // argument is false; a new onBack gives 4, which makes it true.
        if (composer4.T(raw & 1, (raw & 3) != 2)) {
            // The box's content is a composable lambda remembered under a fixed key, built from
            // ActionLambda with tag 0 and onBack.
            ComposableLambdaKt.Box(ls4.M(q44.c(gk2.f, 1f), 0f, 8f, 0f, 0f, 13), null, ComposableLambdaKt.rememberComposableLambda(1187109451, new ActionLambda(0, onBack), composer4), composer4, 3078, 6);
        } else {
            composer4.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer4.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { showPaddedContent(onBack, wb1.of(c), RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Renders a card whose trailing content is a toggle built from the shape, animation, error,
     * size and press inputs plus secondaryAction. mainContent goes to the card as its Function0,
     * and isLabel goes in as its fourth argument.
     */
    public static final void showSwitchRow(ProbeState switchShape, boolean stateAnimationsEnabled, boolean isLabel, boolean isSmallContent, boolean isPressed, boolean hasError, NullaryAction mainContent, NullaryAction secondaryAction, jk2 modifier, pa0 composer, int flags) {
        wb1 composer2 = wb1.of(composer);
        composer2.startRestartGroup(875903941);
        // Each of the nine arguments owns a three-bit slot: the first contributes 4 or 2, the
        // second 32 or 16, and so on up to modifier with 67108864 or 33554432. The higher value of
        // each pair means changed() reported a new value.
        int rawChecksum = flags | (composer2.changed(switchShape) ? 4 : 2) | (composer2.changed(stateAnimationsEnabled) ? 32 : 16) | (composer2.changed(isLabel) ? 256 : 128) | (composer2.changed(isSmallContent) ? 2048 : 1024) | (composer2.changed(isPressed) ? 16384 : 8192) | (composer2.changed(hasError) ? 131072 : 65536) | (composer2.changedInstance(mainContent) ? 1048576 : 524288) | (composer2.changedInstance(secondaryAction) ? 8388608 : 4194304);
        int rawChecksum2 = (composer2.changed(modifier) ? 67108864 : 33554432) | rawChecksum;
        // When this call returns false, skipToGroupEnd keeps the previous card and none of the
        // lambdas below are rebuilt.
        if (composer2.T(rawChecksum2 & 1, (0x2492493 & rawChecksum2) != 38347922)) {
            // The toggle lambda is remembered under a fixed key. hasError is passed before
            // isSmallContent, unlike the parameter order, so any edit to ToggleContentLambda's
            // constructor must keep that order.
            ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(-1745663290, new ToggleContentLambda(switchShape, stateAnimationsEnabled, hasError, isSmallContent, isPressed, secondaryAction), composer2);
            jk2 baseModifier = q44.m(modifier, 112f);
            // Reads the stateAnimationsEnabled slot: bits 4 to 6 equal 32 only when changed() saw
            // a new value, and that forces the remembered Boolean below to be replaced.
            int compositionValReg = (rawChecksum2 & 0x70) != 32 ? 0 : 1;
            Object compositionVal = composer2.rememberedValue();
            // The value is also stored when rememberedValue still returns na0.a, so the first pass
            // always writes it.
            if (compositionValReg != 0 || compositionVal == na0.a) {
                compositionVal = stateAnimationsEnabled;
                composer2.updateRememberedValue(compositionVal);
            }
            // One boolean drives both the card's first argument and, boxed, the selected semantics
            // on a modifier derived from the caller's modifier and 112f.
            ProxyComposables.proxyCard(stateAnimationsEnabled, (Function0) mainContent, ProxyComposables.selectedSemantics(baseModifier, (Boolean) compositionVal), isLabel, (Function2) iconContent, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { showSwitchRow(switchShape, stateAnimationsEnabled, isLabel, isSmallContent, isPressed, hasError, mainContent, secondaryAction, modifier, wb1.of(c), RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows an options button that opens a menu with filter, layout and sort entries. The current
     * values come in as arguments, and the three StreamAction callbacks are handed to the menu
     * content.
     */
    public static final void showProxyOptions(boolean filterEnabled, int layoutMode, int sortMode, StreamAction onFilterChange, StreamAction onLayoutChange, StreamAction onSortChange, pa0 composeScope, int flags) {
        wb1 composer = wb1.of(composeScope);
        composer.startRestartGroup(1502576197);
        // Six arguments fill six three-bit slots: the boolean and the two ints are compared by
        // value, and the three callbacks by identity.
        int changedFlags = flags | (composer.changed(filterEnabled) ? 4 : 2) | (composer.changed(layoutMode) ? 32 : 16) | (composer.changed(sortMode) ? 256 : 128) | (composer.changedInstance(onFilterChange) ? 2048 : 1024) | (composer.changedInstance(onLayoutChange) ? 16384 : 8192) | (composer.changedInstance(onSortChange) ? 131072 : 65536);
        if (composer.T(changedFlags & 1, (0x12493 & changedFlags) != 74898)) {
            // Both menu states come from rememberSaveable, so whether the menu is open and which
            // level it shows are restored after recreation. The initializer lambdas are themselves
            // remembered, so the same Function0 is passed on each pass.
            Object expandedInit = composer.rememberedValue();
            if (expandedInit == na0.a) {
                expandedInit = (NullaryAction) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedInit);
            }
            MutableState expandedState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) expandedInit, composer, 48);
            Object rowInit = composer.rememberedValue();
            if (rowInit == na0.a) {
                // The menu level starts at OptionsLevel.Main unless a saved value is restored.
                rowInit = (NullaryAction) () -> SnapshotStateKt.mutableStateOf(OptionsLevel.Main, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rowInit);
            }
            MutableState submenuState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) rowInit, composer, 48);
            // The non-short-circuit | makes both changed() calls on every pass, so the sequence of
            // composer calls stays the same whichever state changed.
            boolean statesChanged = composer.changed(expandedState) | composer.changed(submenuState);
            Object dismissAction = composer.rememberedValue();
            if (statesChanged || dismissAction == na0.a) {
                // The same SelectionAction, built from both states, becomes the optionsMenu
                // dismiss callback and is also passed into the menu content, so both paths run
                // identical code.
                dismissAction = new SelectionAction(expandedState, submenuState, 3);
                composer.updateRememberedValue(dismissAction);
            }
            NullaryAction onDismiss = (NullaryAction) dismissAction;
            // Layout label: 1 is single, 2 is double, 3 is multiple, and anything else is auto;
            // for example, layoutMode 0 and layoutMode 7 both show the auto label.
            String layoutLabel = a22.t(layoutMode != 1 ? layoutMode != 2 ? layoutMode != 3 ? R.string.mihomo_proxies_option_layout_auto : R.string.mihomo_proxies_option_layout_multiple : R.string.mihomo_proxies_option_layout_double : R.string.mihomo_proxies_option_layout_single, composer);
            // Sort label: 1 is name, 2 is delay, and anything else is default; for example,
            // sortMode 0 shows default.
            String sortLabel = a22.t(sortMode != 1 ? sortMode != 2 ? R.string.mihomo_proxies_option_sort_default : R.string.mihomo_proxies_option_sort_delay : R.string.mihomo_proxies_option_sort_name, composer);
            // Two effects specs and one spatial spec are fetched; they go into
            // ProxyOptionsLevelContent in the order first, spatial, second.
            FiniteAnimationSpec firstOptions = ProxyOptionsMenu.effectsSpec(composer, 0);
            FiniteAnimationSpec secondOptions = ProxyOptionsMenu.effectsSpec(composer, 0);
            FiniteAnimationSpec defaultOptions = ProxyOptionsMenu.spatialSpec(composer, 0);
            // A layout node built from boxPolicy hosts the button and the menu, with the same
            // create-or-reuse step as the loading row; both children are emitted inside it.
            c52 boxPolicy = hx.c(g4.g, false);
            int compositionHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localSnapshot = composer.getCurrentCompositionLocalMap();
            gk2 theme = gk2.f;
            jk2 boxModifier = de3.I(composer, theme);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            d02.R(composer, g4.F, boxPolicy);
            d02.R(composer, g4.E, localSnapshot);
            d02.R(composer, g4.G, (Object) compositionHash);
            d02.O(composer);
            d02.R(composer, g4.D, boxModifier);
            boolean expandedChanged = composer.changed(expandedState);
            Object openAction = composer.rememberedValue();
            if (expandedChanged || openAction == na0.a) {
                // The open action captures only expandedState and is rebuilt only when that state
                // object changes.
                openAction = new FlagHolder(expandedState, 20);
                composer.updateRememberedValue(openAction);
            }
            ProxyComposables.optionsButton((Function0) openAction, composer, 0);
            // Reading expandedState during composition means a change to it recomposes this
            // function and updates the menu's visibility.
            boolean expanded = (Boolean) expandedState.getValue();
            jk2 menuModifier = q44.height(theme, 224f);
            // The menu content gets the three specs, submenuState, each option's value, label and
            // callback, and onDismiss; it is remembered under a fixed key.
            ComposableLambda menuContent = ComposableLambdaKt.rememberComposableLambda(593929648, new ProxyOptionsLevelContent(firstOptions, defaultOptions, secondOptions, submenuState, onFilterChange, filterEnabled, layoutLabel, sortLabel, onDismiss, onLayoutChange, layoutMode, onSortChange, sortMode), composer);
            ProxyComposables.optionsMenu(expanded, (Function0) onDismiss, menuModifier, (Function3) menuContent, composer, 0);
            composer.r(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { showProxyOptions(filterEnabled, layoutMode, sortMode, onFilterChange, onLayoutChange, onSortChange, wb1.of(c), RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Main proxies screen. contentPadding is its only argument, so composition locals and
     * collected state drive nearly every recomposition.
     */
    public static final void showProxiesScreen(PaddingValues contentPadding, pa0 composeValue, int flags) {
        wb1 composer2 = wb1.of(composeValue);
        composer2.startRestartGroup(-341360193);
        int changedFlags = flags | (composer2.changed(contentPadding) ? 4 : 2);
        // Trace: unchanged padding with flags 0 gives 2, and 2 & 3 = 2, so the second argument is
        // false; a new padding gives 4, which makes it true.
        if (composer2.T(changedFlags & 1, (changedFlags & 3) != 2)) {
            // This local later picks the default layout: false selects mode 2 and true selects
            // mode 3.
            boolean booleanValue = (Boolean) composer2.consume(HomeLocals.LocalFlag);
            State appState = AppLocals.rememberStateHolder((AppComponent) composer2.consume(AppLocals.LocalAppComponent), composer2);
            Function1 actionCallback = (Function1) composer2.consume(AppLocals.LocalActionCallback);
            // ProxyRuntimeLambda below captures the application context, not the local one.
            Context context = ((Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            ContentStyle contentStyle = (ContentStyle) composer2.consume(HomeLocals.LocalContentStyle);
            ConfigHolder configHolder = (ConfigHolder) composer2.consume(HomeLocals.LocalConfigHolder);
            ContentActions actions = (ContentActions) composer2.consume(ContentLocals.LocalContentActions);
            CollectorLifecycleRunner runner = actions.proxyRunner;
            boolean runnerChanged = composer2.changed(runner);
            Object value = composer2.rememberedValue();
            if (runnerChanged || value == na0.a) {
                // The mapped flow over runner.store is wrapped in distinctUntilChanged and
                // remembered per runner instance. Equal successive values do not update uiState,
                // and a new runner yields a new flow.
                value = FlowKt.distinctUntilChanged(new FlowMapper(runner.store, 5));
                composer2.updateRememberedValue(value);
            }
            Flow providerFlow = (Flow) value;
            ConnectionState connectionState = (ConnectionState) runner.store.getValue();
            // The initial value is built from the store's current value, so the first frame shows
            // the store's providers, selection and error message before the first emission
            // arrives.
            State uiState = SnapshotStateKt.collectAsState(providerFlow, new ProviderUiState(connectionState.providers, connectionState.selection, connectionState.errorMessage), null, composer2, 0, 2);
            Object scopeValue = composer2.rememberedValue();
            if (scopeValue == na0.a) {
                // The coroutine scope is remembered once; it is used for error toasts and is
                // handed to the screen content.
                scopeValue = ComponentsKt.rememberScope(composer2);
                composer2.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            ErrorNotifier messages = actions.notifier;
            String runtimeUnavailableText = a22.t(R.string.mihomo_proxies_runtime_unavailable, composer2);
            String selectFailedText = a22.t(R.string.mihomo_proxies_select_failed, composer2);
            String delayFailedText = a22.t(R.string.mihomo_proxies_delay_failed, composer2);
            String delayDoneText = a22.t(R.string.mihomo_proxies_delay_done, composer2);
            // hasProfiles is simply the negation; both are read from the current AppState on each
            // pass.
            boolean noProfiles = ((AppState) appState.getValue()).mihomoProfiles.isEmpty();
            boolean hasProfiles = !noProfiles;
            boolean runtimeAvailable = ((AppState) appState.getValue()).proxyRunning;
            MihomoProfileState profile = ProxyComposables.selectedProfile((AppState) appState.getValue());
            // loadingFlag starts false and is passed to LoadingFlagCoroutine; it decides
            // contentState below.
            Object loadingInit = composer2.rememberedValue();
            if (loadingInit == na0.a) {
                loadingInit = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(loadingInit);
            }
            MutableState loadingFlag = (MutableState) loadingInit;
            Object tokenValue = composer2.rememberedValue();
            if (tokenValue == na0.a) {
                // A single ProxyRuntimeToken lives for the whole composition and is passed to the
                // load effect.
                tokenValue = new ProxyRuntimeToken();
                composer2.updateRememberedValue(tokenValue);
            }
            ProxyRuntimeToken proxyRuntimeToken = (ProxyRuntimeToken) tokenValue;
            CollectorLifecycleRunner keyRunner = actions.proxyRunner;
            Boolean availableKey = runtimeAvailable;
            Integer profileIndexKey = ((AppState) appState.getValue()).selectedMihomoProfileId;
            String profileNameKey = profile != null ? profile.name : null;
            String profilePathKey = profile != null ? profile.path : null;
            Long updatedAtKey = profile != null ? Long.valueOf(profile.updatedAt) : null;
            Boolean enabledKey = profile != null ? Boolean.valueOf(profile.enabled) : null;
            // Ten keys restart the load effect: the runner, the running flag, the selected profile
            // id, name, path, update time and enabled flag, the running flag again, and the two
            // mode values. A null profile contributes null keys rather than fewer keys, so the
            // array length stays fixed.
            Object[] loadKeys = new Object[10];
            Boolean refreshFlagKey = ((AppState) appState.getValue()).proxyRunning;
            Integer optionPrimaryKey = ((AppState) appState.getValue()).runMode;
            Integer optionSecondaryKey = ((AppState) appState.getValue()).mihomoMode;
            loadKeys[0] = keyRunner;
            loadKeys[1] = availableKey;
            loadKeys[2] = profileIndexKey;
            loadKeys[3] = profileNameKey;
            loadKeys[4] = profilePathKey;
            loadKeys[5] = updatedAtKey;
            loadKeys[6] = enabledKey;
            loadKeys[7] = refreshFlagKey;
            loadKeys[8] = optionPrimaryKey;
            loadKeys[9] = optionSecondaryKey;
            // The effect object is rebuilt when its captured values change, while the keys above
            // decide when LaunchedEffect cancels and restarts it. Both are needed because a new
            // lambda alone does not restart an effect that is already running.
            boolean loadKeysChanged = composer2.changedInstance(proxyRuntimeToken) | composer2.changed(runtimeAvailable) | composer2.changedInstance(actions) | composer2.changed(appState);
            Object loadEffect = composer2.rememberedValue();
            if (loadKeysChanged || loadEffect == na0.a) {
                loadEffect = new LoadingFlagCoroutine(proxyRuntimeToken, runtimeAvailable, actions, loadingFlag, appState);
                composer2.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(loadKeys, (Function2) loadEffect, composer2, 0);
            Object refreshingInit = composer2.rememberedValue();
            if (refreshingInit == na0.a) {
                refreshingInit = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(refreshingInit);
            }
            MutableState refreshingFlag = (MutableState) refreshingInit;
            int profileIndex = ((AppState) appState.getValue()).selectedMihomoProfileId;
            String profileName = profile != null ? profile.name : null;
            Boolean profileEnabled = profile != null ? Boolean.valueOf(profile.enabled) : null;
            List entries = ((AppState) appState.getValue()).mihomoOverrideScripts;
            int optionPrimary = ((AppState) appState.getValue()).runMode;
            int optionSecondary = ((AppState) appState.getValue()).mihomoMode;
            boolean descriptorChanged = composer2.changed(profileIndex) | composer2.changed(profileName) | composer2.changed(profileEnabled) | composer2.changed(entries) | composer2.changed(optionPrimary) | composer2.changed(optionSecondary);
            Object descriptorValue = composer2.rememberedValue();
            String selectedName = "";
            if (descriptorChanged || descriptorValue == na0.a) {
                String descriptorName;
                String descriptorPath;
                // Missing profile values fall back to an empty name and path, an update time of 0
                // and enabled false, so the descriptor holds no nulls. For example, with no
                // selected profile it is (id, "", "", 0, false, scripts, runMode, mihomoMode).
                descriptorValue = new ProfileDescriptor(((AppState) appState.getValue()).selectedMihomoProfileId, (descriptorName = profile != null ? profile.name : null) == null ? "" : descriptorName, (descriptorPath = profile != null ? profile.path : null) == null ? "" : descriptorPath, profile != null ? profile.updatedAt : 0L, profile != null ? profile.enabled : false, ((AppState) appState.getValue()).mihomoOverrideScripts, ((AppState) appState.getValue()).runMode, ((AppState) appState.getValue()).mihomoMode);
                composer2.updateRememberedValue(descriptorValue);
            }
            ProfileDescriptor profileDescriptor = (ProfileDescriptor) descriptorValue;
            boolean runtimeKeysChanged = composer2.changed(runtimeAvailable) | composer2.changedInstance(context) | composer2.changed(appState);
            Object runtimeEffect = composer2.rememberedValue();
            if (runtimeKeysChanged || runtimeEffect == na0.a) {
                runtimeEffect = new ProxyRuntimeLambda(runtimeAvailable, context, appState, refreshingFlag, null);
                composer2.updateRememberedValue(runtimeEffect);
            }
            // This effect restarts when runtimeAvailable flips or the descriptor key differs from
            // the previous one; it receives refreshingFlag.
            EffectsKt.LaunchedEffect(Boolean.valueOf(runtimeAvailable), profileDescriptor, (Function2) runtimeEffect, composer2, 0);
            SubscriptionState providers = ((ProviderUiState) uiState.getValue()).providers;
            boolean providersEmpty = providers.items.isEmpty();
            // Trace: loading false gives None whatever the list holds; loading true with providers
            // gives ContentRefresh; loading true with an empty list gives Initial.
            ContentState contentState = !((Boolean) loadingFlag.getValue()).booleanValue() ? ContentState.None : !providersEmpty ? ContentState.ContentRefresh : ContentState.Initial;
            // providersEmpty was computed before this replacement. contentState and showRefreshing
            // therefore still reflect the collected list, while the visible state becomes a
            // freshly constructed SubscriptionState when there are no profiles.
            if (noProfiles) {
                providers = new SubscriptionState();
            }
            // With this flag on, only providers whose type is exactly "Selector" stay visible;
            // allProviders keeps the unfiltered state for the screen content.
            boolean filterEnabled = ((AppState) appState.getValue()).mihomoProxyExcludeNotSelectable;
            boolean providersChanged = composer2.changed(providers);
            boolean filterChanged = composer2.changed(filterEnabled) | providersChanged;
            Object filteredValue = composer2.rememberedValue();
            SubscriptionState allProviders;
            // Filtering is redone only when the provider state or the filter flag changes.
            // Otherwise the remembered visible state is reused, and allProviders takes the current
            // unfiltered one.
            if (!filterChanged && filteredValue != na0.a) {
                allProviders = providers;
            } else {
                if (!((AppState) appState.getValue()).mihomoProxyExcludeNotSelectable) {
                    allProviders = providers;
                } else {
                    Iterable unfilteredItems = providers.items;
                    ArrayList available = new ArrayList<>();
                    for (Object item : unfilteredItems) {
                        // The comparison is case-sensitive, and it does not throw on a null type
                        // because the literal is the receiver.
                        if ("Selector".equals(((ProviderState) item).type)) {
                            available.add(item);
                        }
                    }
                    allProviders = providers;
                    // copyWith swaps in the kept items. For example, item A of type Selector and
                    // item B of another type leave the visible list as [A], while allProviders
                    // still holds [A, B].
                    providers = SubscriptionState.copyWith(allProviders, available, null, null, 0L, 30);
                }
                // The value stored is the visible state, filtered or not, which is what
                // filteredValue is read as below.
                composer2.updateRememberedValue(providers);
                filteredValue = providers;
            }
            SubscriptionState visibleProviders = (SubscriptionState) filteredValue;
            // The refreshing indicator needs both a running runtime and a non-empty collected
            // list.
            boolean showRefreshing = runtimeAvailable && !providersEmpty;
            Iterable visibleItems = visibleProviders.items;
            // Names follow the visible order. They feed the saved selection, the pager's page
            // count and every sync effect below, so their order defines the page indices.
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleItems, 10));
            for (ProviderState item : (Iterable<ProviderState>) visibleItems) {
                names.add(item.name);
            }
            boolean namesChanged = composer2.changedInstance(names);
            Object selectionInit = composer2.rememberedValue();
            if (namesChanged || selectionInit == na0.a) {
                selectionInit = new NamesLambda(0, names);
                composer2.updateRememberedValue(selectionInit);
            }
            // The saved selection is initialized through NamesLambda with tag 0 over the names,
            // and rememberSaveable restores it after recreation.
            MutableState savedSelection = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) selectionInit, composer2, 0);
            String savedName = (String) savedSelection.getValue();
            // A saved name that no longer appears in names, for example because the filter now
            // hides it, is treated as absent.
            if (!names.contains(savedName)) {
                savedName = null;
            }
            // A stale selection falls back to the first listed provider.
            if (savedName != null || (savedName = (String) CollectionsKt.firstOrNull(names)) != null) {
                // With no names at all, selectedName keeps the empty string it was initialized
                // with.
                selectedName = savedName;
            }
            ProviderSelection providerSelection = ((ProviderUiState) uiState.getValue()).selection;
            Object panelInit = composer2.rememberedValue();
            if (panelInit == na0.a) {
                // panelState is a saveable string that starts empty; it is passed to both screen
                // lambdas.
                panelInit = (NullaryAction) () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(panelInit);
            }
            MutableState panelState = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) panelInit, composer2, 48);
            // Linear search for the first visible provider named selectedName; an empty list or no
            // match leaves selectedProvider null.
            Iterator iterator = visibleItems.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((ProviderState) match).name.equals(selectedName));
            ProviderState selectedProvider = (ProviderState) match;
            int layoutMode = ((AppState) appState.getValue()).mihomoProxyLayout;
            // Unknown layout modes fall back to the screen's default.
            if (layoutMode != 0) {
                if (layoutMode != 1 && layoutMode != 2 && layoutMode != 3) {
                    // Trace: layout 0 or 9 becomes 2 when LocalFlag is false and 3 when it is
                    // true; values 1 to 3 pass unchanged.
                    if (!booleanValue) {
                        layoutMode = 2;
                    } else {
                        layoutMode = 3;
                    }
                }
            } else if (!booleanValue) {
                layoutMode = 2;
            } else {
                layoutMode = 3;
            }
            // Columns follow the resolved mode: 1 gives one column, 3 gives three, and 2 gives
            // two. For example, LocalFlag true with layout 0 ends at three columns.
            int columns;
            if (layoutMode != 1) {
                if (layoutMode != 3) {
                    columns = 2;
                } else {
                    columns = 3;
                }
            } else {
                columns = 1;
            }
            // itemPositions is a map state passed to the sync, filter and screen content lambdas.
            // It uses remember rather than rememberSaveable, so it starts empty again after
            // recreation.
            Object positionsInit = composer2.rememberedValue();
            if (positionsInit == na0.a) {
                positionsInit = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(positionsInit);
            }
            MutableState itemPositions = (MutableState) positionsInit;
            // indexOf falls back to page 0 when selectedName is absent, which includes the
            // empty-list case.
            int indexOf = names.indexOf(selectedName);
            if (indexOf < 0) {
                indexOf = 0;
            }
            // The pager state sits in a movable group keyed by names. A different names list
            // starts a new group, so the pager is created again at indexOf with a page count from
            // the new list.
            composer2.startMovableGroup(-1629459056, names);
            boolean pageNamesChanged = composer2.changedInstance(names);
            Object pageCount = composer2.rememberedValue();
            if (pageNamesChanged || pageCount == na0.a) {
                pageCount = new NamesLambda(1, names);
                composer2.updateRememberedValue(pageCount);
            }
            PagerState indexState = PagerStateKt.rememberPagerState(indexOf, 0f, (Function0) pageCount, composer2, 0, 2);
            composer2.r(false);
            // The sync effect restarts only when names changes; its lambda is rebuilt when names,
            // savedSelection or the pager state object changes.
            boolean syncChanged = composer2.changedInstance(names) | composer2.changed(savedSelection) | composer2.changed(indexState);
            Object syncTask = composer2.rememberedValue();
            if (syncChanged || syncTask == na0.a) {
                syncTask = new CoroutineTask(names, indexState, itemPositions, savedSelection, null, 17);
                composer2.updateRememberedValue(syncTask);
            }
            EffectsKt.LaunchedEffect(names, (Function2) syncTask, composer2, 0);
            boolean visibleChanged = composer2.changedInstance(visibleProviders);
            Object filterTask = composer2.rememberedValue();
            if (visibleChanged || filterTask == na0.a) {
                // FilterUpdate receives itemPositions and the visible state; its effect restarts
                // whenever the visible item list key differs.
                filterTask = new FilterUpdate(itemPositions, visibleProviders, null, 16);
                composer2.updateRememberedValue(filterTask);
            }
            EffectsKt.LaunchedEffect(visibleItems, (Function2) filterTask, composer2, 0);
            Object fallback;
            // With reduced motion, a SnapSpec with zero delay makes animated moves jump at once;
            // otherwise the theme's motion spec is used. The two branches use different
            // replaceable group keys, so toggling the setting does not mix their slots.
            if ((Boolean) composer2.consume(MotionLocals.LocalReducedMotion)) {
                composer2.startReplaceableGroup(-2045732213);
                composer2.r(false);
                fallback = new SnapSpec(0);
            } else {
                composer2.startReplaceableGroup(-2045703166);
                fallback = ((ThemeValues) composer2.k(ThemeLocals.LocalTheme)).motion.spec();
                composer2.r(false);
            }
            // The scroll effect restarts on selectedName or names and receives the pager and the
            // chosen spec; its lambda is also rebuilt when the spec object changes.
            boolean scrollKeysChanged = composer2.changedInstance(names) | composer2.changed(selectedName) | composer2.changed(indexState) | composer2.changedInstance(fallback);
            Object scrollTask = composer2.rememberedValue();
            if (scrollKeysChanged || scrollTask == na0.a) {
                scrollTask = new CoroutineTask(names, selectedName, indexState, fallback, null, 18);
                composer2.updateRememberedValue(scrollTask);
            }
            EffectsKt.LaunchedEffect(selectedName, names, (Function2) scrollTask, composer2, 0);
            boolean indexKeysChanged = composer2.changed(indexState) | composer2.changedInstance(names) | composer2.changed(savedSelection);
            Object indexTask = composer2.rememberedValue();
            if (indexKeysChanged || indexTask == na0.a) {
                // The third effect is keyed on the pager state object and names, and receives the
                // pager, names and savedSelection.
                indexTask = new MultiStepSuspendLambda(indexState, names, savedSelection, null, 28);
                composer2.updateRememberedValue(indexTask);
            }
            EffectsKt.LaunchedEffect(indexState, names, (Function2) indexTask, composer2, 0);
            // screen receives two remembered lambdas. SubscriptionPanelLambda gets the profile,
            // panel, refresh and selection state. HomeSubscriptionScreen gets everything computed
            // above, including the message texts, the scope, both provider states and
            // itemPositions.
            ProxyComposables.screen(contentPadding, (Function2) ComposableLambdaKt.rememberComposableLambda(702311803, new SubscriptionPanelLambda(hasProfiles, panelState, contentStyle, actionCallback, refreshingFlag, appState, visibleProviders, selectedName, savedSelection), composer2), (Function3) ComposableLambdaKt.rememberComposableLambda(715572752, new HomeSubscriptionScreen(contentPadding, booleanValue, indexState, contentState, selectedProvider, visibleProviders, panelState, appState, columns, runtimeAvailable, hasProfiles, configHolder, contentStyle, allProviders, showRefreshing, providerSelection, uiState, runtimeUnavailableText, coroutineScope, messages, actions, selectFailedText, delayDoneText, delayFailedText, itemPositions), composer2), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((c, i) -> { showProxiesScreen(contentPadding, wb1.of(c), RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Returns z unchanged. When z is false, it first launches ErrorToastCoroutine on the given
     * scope, so callers can use the result as a guard.
     */
    public static final boolean ensureRuntimeAvailable(boolean z, String str, CoroutineScope coroutineScope, State mutableFlag, ErrorNotifier messageHost) {
        if (!z) {
            String detail = ((ProviderUiState) mutableFlag.getValue()).errorMessage;
            // A null or blank errorMessage counts as no detail.
            if (detail == null || StringsKt.isBlank(detail)) {
                detail = null;
            }
            // For example, str "Unavailable" with detail "not started" gives "Unavailable: not
            // started", and with detail "  " the message is just "Unavailable".
            String message = detail != null ? str + ": " + detail : str;
            // The toast runs on the coroutine scope, so this method returns without waiting for
            // it.
            ScaffoldHelper.launch(coroutineScope, null, null, new ErrorToastCoroutine(messageHost, message, null, 0), 3);
            return false;
        }
        return true;
    }

    /**
     * Builds the delay label for one proxy and passes it, together with the name, type, state
     * flags and onClick, to HostTextLambda.
     */
    public static final void showDelayStatus(String name, String type, Integer delayMs, DelayResult delayResult, boolean selected, boolean testing, boolean enabled, boolean highlighted, NullaryAction onClick, pa0 composer, int flags) {
        wb1 composer2 = wb1.of(composer);
        composer2.startRestartGroup(2013252764);
        // delayResult enters the change check as its ordinal, with -1 standing for null, so null
        // never compares equal to an enum value.
        int anyChange = flags | (composer2.changed(name) ? 4 : 2) | (composer2.changed(type) ? 32 : 16) | (composer2.changed(delayMs) ? 256 : 128) | (composer2.changed(delayResult == null ? -1 : delayResult.ordinal()) ? 2048 : 1024) | (composer2.changed(selected) ? 16384 : 8192) | (composer2.changed(testing) ? 131072 : 65536) | (composer2.changed(enabled) ? 1048576 : 524288) | (composer2.changed(highlighted) ? 8388608 : 4194304) | (composer2.changedInstance(onClick) ? 67108864 : 33554432);
        if (composer2.T(anyChange & 1, (0x2492493 & anyChange) != 38347922)) {
            String delayText;
            // Branch order matters: testing wins over any stored result, and Timeout and Failed
            // win over a number. For example, testing true with 120 ms shows "", and testing false
            // with Timeout shows the timeout text even when delayMs is set.
            if (testing) {
                composer2.startReplaceableGroup(1890057730);
                composer2.r(false);
                delayText = "";
            } else if (delayResult == DelayResult.Timeout) {
                delayText = StringResources.composeString(composer2, 2000634065, R.string.mihomo_proxies_delay_timeout, composer2, false);
            } else if (delayResult == DelayResult.Failed) {
                delayText = StringResources.composeString(composer2, 2000637424, R.string.mihomo_proxies_delay_failed, composer2, false);
            } else if (delayResult != null && delayMs != null) {
                composer2.startReplaceableGroup(2000642951);
                composer2.r(false);
                delayText = delayMs + " ms";
            } else {
                delayText = StringResources.composeString(composer2, 2000640660, R.string.mihomo_proxies_delay_not_tested, composer2, false);
            }
            // Surrounding whitespace is dropped before the text reaches HostTextLambda; the
            // testing case stays "".
            String trimmedText = StringsKt.trim((CharSequence) delayText).toString();
            // The lambda is remembered under a fixed key and invoked immediately with this
            // composer instead of being handed to another composable.
            ComposableLambdaKt.rememberComposableLambda(1956372444, new HostTextLambda(enabled, onClick, name, highlighted, selected, type, testing, delayMs, delayResult, trimmedText), composer2).invoke(composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((c, i) -> { showDelayStatus(name, type, delayMs, delayResult, selected, testing, enabled, highlighted, onClick, wb1.of(c), RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Horizontally scrolling strip of provider chips. Each chip's click runs a ProviderItemLambda
     * built from onSelect and that chip's provider. A launched effect receives the selected chip's
     * recorded bounds, the scroll state and the viewport value.
     */
    public static final void showProxyList(List providers, String selectedName, StreamAction onSelect, jk2 modifier, pa0 composeScope, int flags) {
        wb1 composer = wb1.of(composeScope);
        composer.startRestartGroup(-845309614);
        // 0xC00 is always ORed in, so the modifier's slot never comes from changed(); only
        // providers, selectedName and onSelect are compared.
        int changedFlags = (composer.changed(providers) ? 4 : 2) | flags | (composer.changed(selectedName) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | 0xC00;
        jk2 usedModifier;
        // Trace: unchanged inputs with flags 0 give 2 | 16 | 128 | 0xC00 = 0xC92, which masks to
        // 0x492 = 1170, so the second argument is false. Any changed input shifts its slot and
        // makes the argument true.
        if (composer.T(changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            // The empty case ends the restart group itself and registers its own re-entry before
            // returning. endRestartGroup is therefore still called once on this path, and no
            // layout node is emitted.
            if (providers.isEmpty()) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope((c, i) -> { showProxyList(providers, selectedName, onSelect, modifier, wb1.of(c), RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
                    return;
                }
                return;
            }
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Object offsetInit = composer.rememberedValue();
            if (offsetInit == na0.a) {
                offsetInit = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(offsetInit);
            }
            // viewportOffset starts at 0 and is passed to ScrollMaxLambda, the box's onSizeChanged
            // callback.
            MutableIntState viewportOffset = (MutableIntState) offsetInit;
            Object targetsInit = composer.rememberedValue();
            if (targetsInit == na0.a) {
                targetsInit = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(targetsInit);
            }
            // The scroll effect restarts when the selected name, its recorded bounds, the viewport
            // value or the current scroll value changes, so a chip positioned late or a resize
            // triggers it again.
            Object[] scrollKeys = new Object[4];
            scrollKeys[0] = selectedName;
            MutableState scrollTargets = (MutableState) targetsInit;
            // Bounds are looked up by name in scrollTargets, the map each chip's ActionBinding
            // receives; before the selected chip has been positioned, the lookup gives null.
            ProxyGroupTabBounds target = (ProxyGroupTabBounds) ((Map) scrollTargets.getValue()).get(selectedName);
            scrollKeys[1] = target;
            scrollKeys[2] = viewportOffset.getIntValue();
            scrollKeys[3] = scrollState.getValue();
            // The effect lambda is rebuilt only for a new target or a new scroll state;
            // viewportOffset is passed as the same state object each time.
            boolean targetChanged = composer.changed(target) | composer.changed(scrollState);
            Object scrollEffect = composer.rememberedValue();
            if (targetChanged || scrollEffect == na0.a) {
                scrollEffect = new MultiStepSuspendLambda(target, scrollState, viewportOffset, null, 29);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(scrollKeys, (Function2) scrollEffect, composer, 0);
            gk2 theme = gk2.f;
            jk2 fullWidth = q44.c(theme, 1f);
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == na0.a) {
                sizeCallback = new ScrollMaxLambda(viewportOffset, 1);
                composer.updateRememberedValue(sizeCallback);
            }
            jk2 scrollModifier = jk2.of(ProxyComposables.horizontalScroll(OnRemeasuredModifierKt.onSizeChanged(fullWidth, (Function1) sizeCallback), scrollState));
            c52 boxPolicy = hx.c(g4.g, false);
            int compositionHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localSnapshot = composer.getCurrentCompositionLocalMap();
            jk2 boxModifier = de3.I(composer, scrollModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            d02.R(composer, g4.F, boxPolicy);
            d02.R(composer, g4.E, localSnapshot);
            d02.R(composer, g4.G, (Object) compositionHash);
            d02.O(composer);
            d02.R(composer, g4.D, boxModifier);
            // The chips sit in an inner row node with 8-unit spacing, nested inside the outer node
            // built from boxPolicy.
            dq3 rowPolicy = cq3.a(new ll(8f, true, new p11(2)), g4.q, composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            jk2 rowModifier = de3.I(composer, theme);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            d02.R(composer, g4.F, rowPolicy);
            d02.R(composer, g4.E, rowLocals);
            uw2.u(rowHash, composer, g4.G, composer);
            d02.R(composer, g4.D, rowModifier);
            composer.startReplaceableGroup(1722013118);
            // Chips follow list order, and a chip is selected when its name equals selectedName,
            // so with duplicate names every match is marked selected.
            for (ProviderState providerState : (List<ProviderState>) providers) {
                boolean isCurrentSelected = providerState.name.equals(selectedName);
                // (changedFlags & 0x380) == 256 holds only when the onSelect slot reported a new
                // instance, so the click action is rebuilt for a new callback or a new provider
                // object.
                boolean clickChanged = (changedFlags & 0x380) == 256 | composer.changedInstance(providerState);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == na0.a) {
                    clickAction = new ProviderItemLambda(11, onSelect, providerState);
                    composer.updateRememberedValue(clickAction);
                }
                NullaryAction onClick = (NullaryAction) clickAction;
                String label = providerState.name;
                boolean providerChanged = composer.changedInstance(providerState);
                Object positionCallback = composer.rememberedValue();
                if (providerChanged || positionCallback == na0.a) {
                    // ActionBinding gets the provider and scrollTargets and becomes the chip's
                    // onGloballyPositioned callback, which is how the map read by the scroll
                    // effect is populated.
                    positionCallback = new ActionBinding(1, providerState, scrollTargets);
                    composer.updateRememberedValue(positionCallback);
                }
                ProxyComposables.groupChip(isCurrentSelected, (Function0) onClick, label, OnGloballyPositionedModifierKt.onGloballyPositioned(theme, (Function1) positionCallback), composer, 0);
            }
            usedModifier = theme;
            composer.r(false);
            composer.r(true);
            composer.r(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final jk2 shownModifier = usedModifier;
            recomposeScope.updateScope((c, i) -> { showProxyList(providers, selectedName, onSelect, shownModifier, wb1.of(c), RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
        }
    }
}
