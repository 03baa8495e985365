package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.asterisk.zcc.ameta.R;

public abstract class ProxyUiComponents {
    public static final EdgePadding defaultPadding = new EdgePadding(10f, 14f, 10f, 10f);
    public static final float defaultSpacing;

    static {
        defaultSpacing = 12f;
    }

    public static final void showEmptyState(int flags, ComposeScope2 composer) {
        ComposeBuilder composer4 = (ComposeBuilder) composer;
        composer4.startRestartGroup(-1741272402);
        // With no parameters, the caller's flags alone feed the run decision. The body runs when
        // shouldSkip returns true.
        if (composer4.shouldSkip(flags & 1, flags != 0)) {
            ThemeComposables.ShowText(StringResolver.getStringRes(R.string.common_empty, composer4), PaddingModifiers.padding(SizeModifiers.fillWidth(Theme.DEFAULT, 1f), 12f, 16f), ((ThemeHolder) composer4.consume(ThemeLocals.LocalThemeHolder)).colors.textColor, 0L, null, 0L, new TextOverflowSpec(3), 0L, 0, false, 0, 0, null, composer4, 48, 0, 261112);
        } else {
            composer4.skipToGroupEnd();
        }
        // endRestartGroup may return null. The rerun block is attached only when a scope exists,
        // and it calls again with the same flags.
        RecomposeScopeHolder recomposeScope = composer4.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RecomposeBlock(flags, 15);
        }
    }

    public static final void showLoadingState(int flags, ComposeScope2 composer) {
        ComposeBuilder composer4 = (ComposeBuilder) composer;
        composer4.startRestartGroup(-588730339);
        if (composer4.shouldSkip(flags & 1, flags != 0)) {
            Theme theme = Theme.DEFAULT;
            ModifierChain padding = PaddingModifiers.padding(SizeModifiers.fillWidth(theme, 1f), 12f, 24f);
            AlignmentSpec center = WindowBoundsHelper.ColumnAlignment;
            MeasurePolicyHolder measureBlocks = MeasurePolicies.boxMeasurePolicy(new ShapeParams(12f, true, new Checks(2)), center, composer4, 54);
            int hashCode = Long.hashCode(composer4.compositeKeyHash);
            LocaleState provideAmbients = composer4.currentCompositionLocals();
            ModifierChain scaffoldPadding = ModifierMaterializer.applyInsets(composer4, padding);
            // A layout node is created only on first insertion; later passes reuse it. The measure
            // policy, locals, key hash and modifier must be applied after this choice.
            composer4.startNode();
            if (composer4.inserting) {
                composer4.createNode(ComposerFactory.NODE_CONSTRUCTOR);
            } else {
                composer4.useNode();
            }
            MathUtils.setValue(composer4, WindowBoundsHelper.SetMeasurePolicy, measureBlocks);
            MathUtils.setValue(composer4, WindowBoundsHelper.SetLocals, provideAmbients);
            MathUtils.setValue(composer4, WindowBoundsHelper.SetKeyHash, (Object) hashCode);
            MathUtils.endNode(composer4);
            MathUtils.setValue(composer4, WindowBoundsHelper.SetModifier, scaffoldPadding);
            ProgressIndicators.CircularProgress(SizeModifiers.size(theme, 28f), 0L, 3f, 0L, 0, 0f, composer4, 390, 0x3A);
            ThemeComposables.ShowText(StringResolver.getStringRes(R.string.mihomo_proxies_loading, composer4), null, ((ThemeHolder) composer4.consume(ThemeLocals.LocalThemeHolder)).colors.textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 0x3FFFA);
            // This closes the box node opened above; the progress indicator and text are its
            // children.
            composer4.endGroup(true);
        } else {
            composer4.skipToGroupEnd();
        }
        RecomposeScopeHolder recomposeScope = composer4.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new RecomposeBlock(flags, 16);
        }
    }

    public static final void showPaddedContent(NullaryAction onBack, ComposeScope2 composer, int flags) {
        ComposeBuilder composer4 = (ComposeBuilder) composer;
        composer4.startRestartGroup(446002010);
        int raw = (composer4.changedInstance(onBack) ? 4 : 2) | flags;
        // raw & 3 equals 2 only for the bare "unchanged" bit (raw 2), in which case the body may
        // be skipped. raw 4 (onBack changed), or any value with bit 0 set, makes the second
        // argument true.
        if (composer4.shouldSkip(raw & 1, (raw & 3) != 2)) {
            ComposableCache.Box(PaddingModifiers.margin(SizeModifiers.fillWidth(Theme.DEFAULT, 1f), 0f, 8f, 0f, 0f, 13), null, ComposableCache.composableLambda(1187109451, new ActionLambda(0, onBack), composer4), composer4, 3078, 6);
        } else {
            composer4.skipToGroupEnd();
        }
        RecomposeScopeHolder recomposeScope = composer4.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new PaddedRecomposeBlock(flags, onBack);
        }
    }

    public static final void showSwitchRow(ContentModifier switchShape, boolean stateAnimationsEnabled, boolean isLabel, boolean isSmallContent, boolean isPressed, boolean hasError, NullaryAction mainContent, NullaryAction secondaryAction, ModifierChain modifier, ComposeScope2 composer, int flags) {
        ComposeBuilder composer2 = (ComposeBuilder) composer;
        composer2.startRestartGroup(875903941);
        int rawChecksum = flags | (composer2.changed(switchShape) ? 4 : 2) | (composer2.changedBoolean(stateAnimationsEnabled) ? 32 : 16) | (composer2.changedBoolean(isLabel) ? 256 : 128) | (composer2.changedBoolean(isSmallContent) ? 2048 : 1024) | (composer2.changedBoolean(isPressed) ? 16384 : 8192) | (composer2.changedBoolean(hasError) ? 131072 : 65536) | (composer2.changedInstance(mainContent) ? 1048576 : 524288) | (composer2.changedInstance(secondaryAction) ? 8388608 : 4194304);
        int rawChecksum2 = (composer2.changed(modifier) ? 67108864 : 33554432) | rawChecksum;
        // Each argument owns a three-bit slot in rawChecksum2. The lower value (2, 16, 128, …)
        // means unchanged and the doubled value (4, 32, 256, …) means changed. The mask 0x2492493
        // keeps bit 0 plus the "unchanged" bit of all nine slots (bits 1, 4, 7 … 25). The result
        // equals 38347922 only when every slot reads unchanged and bit 0 is clear, so any changed
        // argument makes the second argument true. The body runs when shouldSkip returns true and
        // is skipped otherwise.
        if (composer2.shouldSkip(rawChecksum2 & 1, (0x2492493 & rawChecksum2) != 38347922)) {
            ProviderHolder iconContent = ComposableCache.composableLambda(-1745663290, new ToggleContentLambda(switchShape, stateAnimationsEnabled, hasError, isSmallContent, isPressed, secondaryAction), composer2);
            // The row is fixed at width 112, applied on top of the caller's modifier.
            ModifierChain baseModifier = SizeModifiers.width(modifier, 112f);
            // A value of 32 under 0x70 means stateAnimationsEnabled was reported changed. Only
            // then is the remembered SettingsUpdater, which captures that value, rebuilt;
            // otherwise the stored one is kept.
            int compositionValReg = (rawChecksum2 & 0x70) != 32 ? 0 : 1;
            Object compositionVal = composer2.rememberedValue();
            if (compositionValReg != 0 || compositionVal == CompositionDefaults.sentinel) {
                compositionVal = new SettingsUpdater(4, stateAnimationsEnabled);
                composer2.updateRememberedValue(compositionVal);
            }
            // Card's packed flags are moved out of this function's slots. ">> 3 & 0xe" shifts the
            // stateAnimationsEnabled slot (bits 4 to 6) into Card's first slot. ">> 15 & 0x70"
            // shifts the mainContent slot (bits 19 to 21) into its second. "<< 3 & 0x1c00" shifts
            // the isLabel slot (bits 7 to 9) into its fourth. Reordering parameters on either side
            // means changing these shifts.
            ContainerHelpers.Card(stateAnimationsEnabled, mainContent, TickHelper.clickable(baseModifier, false, (ActionCallback) compositionVal), isLabel, 0L, 0L, ComposableCache.composableLambda(-1943495954, new ContentSlotLambda(iconContent, 3), composer2), composer2, rawChecksum2 >> 3 & 0xe | 0x180000 | rawChecksum2 >> 15 & 0x70 | rawChecksum2 << 3 & 0x1c00, 48);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeHolder recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SwitchRowRecompose(switchShape, stateAnimationsEnabled, isLabel, isSmallContent, isPressed, hasError, mainContent, secondaryAction, modifier, flags);
        }
    }

    public static final void showProxyOptions(boolean filterEnabled, int layoutMode, int sortMode, ActionCallback onFilterChange, ActionCallback onLayoutChange, ActionCallback onSortChange, ComposeScope2 composeScope, int flags) {
        ComposeBuilder composer = (ComposeBuilder) composeScope;
        composer.startRestartGroup(1502576197);
        int changedFlags = flags | (composer.changedBoolean(filterEnabled) ? 4 : 2) | (composer.changedInt(layoutMode) ? 32 : 16) | (composer.changedInt(sortMode) ? 256 : 128) | (composer.changedInstance(onFilterChange) ? 2048 : 1024) | (composer.changedInstance(onLayoutChange) ? 16384 : 8192) | (composer.changedInstance(onSortChange) ? 131072 : 65536);
        // Six slots are checked as in showSwitchRow: mask 0x12493 keeps bit 0 and bits 1, 4 … 16.
        // The value 74898 means all six are unchanged.
        if (composer.shouldSkip(changedFlags & 1, (0x12493 & changedFlags) != 74898)) {
            Object expandedInit = composer.rememberedValue();
            if (expandedInit == CompositionDefaults.sentinel) {
                expandedInit = new ValueProvider(14);
                composer.updateRememberedValue(expandedInit);
            }
            MutableFlag expandedState = (MutableFlag) UiHelpersKt.rememberSaveable2(new Object[0], (NullaryAction) expandedInit, composer, 48);
            Object rowInit = composer.rememberedValue();
            if (rowInit == CompositionDefaults.sentinel) {
                rowInit = new ValueProvider(15);
                composer.updateRememberedValue(rowInit);
            }
            MutableFlag submenuState = (MutableFlag) UiHelpersKt.rememberSaveable2(new Object[0], (NullaryAction) rowInit, composer, 48);
            boolean statesChanged = composer.changed(expandedState) | composer.changed(submenuState);
            Object dismissAction = composer.rememberedValue();
            // The dismiss action captures both menu flags and is rebuilt if either state instance
            // changes.
            if (statesChanged || dismissAction == CompositionDefaults.sentinel) {
                dismissAction = new SelectionAction(expandedState, submenuState, 3);
                composer.updateRememberedValue(dismissAction);
            }
            NullaryAction onDismiss = (NullaryAction) dismissAction;
            // Layout modes 1, 2 and 3 show single, double and multiple; 0 and any other value show
            // auto. Sort mode 1 shows name, 2 shows delay, and anything else shows default.
            String layoutLabel = StringResolver.getStringRes(layoutMode != 1 ? layoutMode != 2 ? layoutMode != 3 ? R.string.mihomo_proxies_option_layout_auto : R.string.mihomo_proxies_option_layout_multiple : R.string.mihomo_proxies_option_layout_double : R.string.mihomo_proxies_option_layout_single, composer);
            String sortLabel = StringResolver.getStringRes(sortMode != 1 ? sortMode != 2 ? R.string.mihomo_proxies_option_sort_default : R.string.mihomo_proxies_option_sort_delay : R.string.mihomo_proxies_option_sort_name, composer);
            SyncOptions firstOptions = WindowBoundsHelper.rememberSyncOptions(composer);
            SyncOptions secondOptions = WindowBoundsHelper.rememberSyncOptions(composer);
            SyncOptions defaultOptions = WindowBoundsHelper.rememberDefaultSyncOptions(composer);
            BoxMeasurePolicy boxPolicy = BoxPolicies.forAlignment(WindowBoundsHelper.TopStart, false);
            int compositionHash = Long.hashCode(composer.compositeKeyHash);
            LocaleState localSnapshot = composer.currentCompositionLocals();
            Theme theme = Theme.DEFAULT;
            ModifierChain boxModifier = ModifierMaterializer.applyInsets(composer, theme);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposerFactory.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            MathUtils.setValue(composer, WindowBoundsHelper.SetMeasurePolicy, boxPolicy);
            MathUtils.setValue(composer, WindowBoundsHelper.SetLocals, localSnapshot);
            MathUtils.setValue(composer, WindowBoundsHelper.SetKeyHash, (Object) compositionHash);
            MathUtils.endNode(composer);
            MathUtils.setValue(composer, WindowBoundsHelper.SetModifier, boxModifier);
            boolean expandedChanged = composer.changed(expandedState);
            Object openAction = composer.rememberedValue();
            if (expandedChanged || openAction == CompositionDefaults.sentinel) {
                openAction = new FlagHolder(expandedState, 20);
                composer.updateRememberedValue(openAction);
            }
            ComposeRuntime.iconButton((NullaryAction) openAction, null, false, null, null, ProxyComposables.optionsIcon, composer, 0x180000, 62);
            boolean expanded = (Boolean) expandedState.getValue();
            ModifierChain menuModifier = SizeModifiers.height(theme, 224f);
            ProviderHolder menuContent = ComposableCache.composableLambda(593929648, new ProxyOptionsLevelContent(firstOptions, defaultOptions, secondOptions, submenuState, onFilterChange, filterEnabled, layoutLabel, sortLabel, onDismiss, onLayoutChange, layoutMode, onSortChange, sortMode), composer);
            // The dropdown is open while expandedState is true, and the same onDismiss reaches
            // both the panel and its content.
            DropdownPanel.show(expanded, onDismiss, menuModifier, 0L, null, null, null, 0L, 0.0f, menuContent, composer, 0x180, 2040);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHolder recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ProxyOptionsRecompose(filterEnabled, layoutMode, sortMode, onFilterChange, onLayoutChange, onSortChange, flags);
        }
    }

    public static final void showProxiesScreen(InsetValues contentPadding, ComposeScope2 composeValue, int flags) {
        ComposeBuilder composer2 = (ComposeBuilder) composeValue;
        composer2.startRestartGroup(-341360193);
        int changedFlags = flags | (composer2.changed(contentPadding) ? 4 : 2);
        if (composer2.shouldSkip(changedFlags & 1, (changedFlags & 3) != 2)) {
            boolean booleanValue = (Boolean) composer2.consume(ComposeLocals.LocalDarkTheme);
            MutableFlag appState = StateHelper.rememberAppState((AppStateHolder) composer2.consume(StateHelper.LocalAppComponent), composer2);
            ActionCallback actionCallback = (ActionCallback) composer2.consume(StateHelper.LocalActionCallback);
            Context context = ((Context) composer2.consume(ContextLocals.LocalContext)).getApplicationContext();
            ContentStyle contentStyle = (ContentStyle) composer2.consume(ComposeLocals.LocalContentStyle);
            ConfigHolder configHolder = (ConfigHolder) composer2.consume(ComposeLocals.LocalConfigHolder);
            ContentActions actions = (ContentActions) composer2.consume(ActionLocals.LocalContentActions);
            CollectorLifecycleRunner runner = actions.proxyRunner;
            boolean runnerChanged = composer2.changed(runner);
            // rememberedValue takes no key, so each remember step reads the next slot in call
            // order. Adding, dropping, reordering or conditionally running one shifts every later
            // slot. The sentinel marks a slot that has never been written.
            Object value = composer2.rememberedValue();
            // The derived flow is rebuilt when the proxy runner changes; otherwise the same flow
            // instance is kept across recompositions.
            if (runnerChanged || value == CompositionDefaults.sentinel) {
                value = FlowUtils.derive(new FlowMapper(runner.store, 5));
                composer2.updateRememberedValue(value);
            }
            ObservableFlow providerFlow = (ObservableFlow) value;
            ConnectionState connectionState = (ConnectionState) runner.store.current.getValue();
            // The store's current providers, selection and error message are passed in as the
            // starting value of the collected state.
            MutableFlag uiState = UiUtils.localizedText(providerFlow, new ProviderUiState(connectionState.providers, connectionState.selection, connectionState.errorMessage), composer2, 0, 2);
            Object scopeValue = composer2.rememberedValue();
            if (scopeValue == CompositionDefaults.sentinel) {
                scopeValue = ComposeRuntime.rememberCoroutineScope(composer2);
                composer2.updateRememberedValue(scopeValue);
            }
            CoroutineScope2 coroutineScope = (CoroutineScope2) scopeValue;
            MessageHost messages = actions.messages;
            String runtimeUnavailableText = StringResolver.getStringRes(R.string.mihomo_proxies_runtime_unavailable, composer2);
            String selectFailedText = StringResolver.getStringRes(R.string.mihomo_proxies_select_failed, composer2);
            String delayFailedText = StringResolver.getStringRes(R.string.mihomo_proxies_delay_failed, composer2);
            String delayDoneText = StringResolver.getStringRes(R.string.mihomo_proxies_delay_done, composer2);
            // An empty activeProfiles list blanks the provider list below and reaches the panel as
            // hasProfiles false.
            boolean noProfiles = ((AppState) appState.getValue()).activeProfiles.isEmpty();
            boolean hasProfiles = !noProfiles;
            boolean runtimeAvailable = RuntimeChecks.isRuntimeAvailable((AppState) appState.getValue());
            ProfileModel profile = RuntimeChecks.currentProfile((AppState) appState.getValue());
            Object loadingInit = composer2.rememberedValue();
            // Both the loading and refreshing flags start false and are created once per
            // composition.
            if (loadingInit == CompositionDefaults.sentinel) {
                loadingInit = JsonObjects.mutableState(Boolean.FALSE);
                composer2.updateRememberedValue(loadingInit);
            }
            MutableFlag loadingFlag = (MutableFlag) loadingInit;
            Object tokenValue = composer2.rememberedValue();
            if (tokenValue == CompositionDefaults.sentinel) {
                tokenValue = new ProxyRuntimeToken();
                composer2.updateRememberedValue(tokenValue);
            }
            ProxyRuntimeToken proxyRuntimeToken = (ProxyRuntimeToken) tokenValue;
            CollectorLifecycleRunner keyRunner = actions.proxyRunner;
            Boolean availableKey = runtimeAvailable;
            Integer profileIndexKey = ((AppState) appState.getValue()).profileIndex;
            String profileNameKey = profile != null ? profile.profileName : null;
            String profilePathKey = profile != null ? profile.profilePath : null;
            Long updatedAtKey = profile != null ? Long.valueOf(profile.updatedAt) : null;
            Boolean enabledKey = profile != null ? Boolean.valueOf(profile.enabled) : null;
            // The load effect relaunches when any of these ten values differs from the last
            // composition, for example a profile whose only change is updatedAt. The effect lambda
            // is rebuilt for a narrower key set below.
            Object[] loadKeys = new Object[10];
            Boolean refreshFlagKey = ((AppState) appState.getValue()).refreshFlag;
            Integer optionPrimaryKey = ((AppState) appState.getValue()).optionPrimary;
            Integer optionSecondaryKey = ((AppState) appState.getValue()).optionSecondary;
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
            boolean loadKeysChanged = composer2.changedInstance(proxyRuntimeToken) | composer2.changedBoolean(runtimeAvailable) | composer2.changedInstance(actions) | composer2.changed(appState);
            Object loadEffect = composer2.rememberedValue();
            if (loadKeysChanged || loadEffect == CompositionDefaults.sentinel) {
                loadEffect = new LoadingFlagCoroutine(proxyRuntimeToken, runtimeAvailable, actions, loadingFlag, appState, null);
                composer2.updateRememberedValue(loadEffect);
            }
            ComposeRuntime.launchKeyed(loadKeys, (BiAction) loadEffect, composer2);
            Object refreshingInit = composer2.rememberedValue();
            if (refreshingInit == CompositionDefaults.sentinel) {
                refreshingInit = JsonObjects.mutableState(Boolean.FALSE);
                composer2.updateRememberedValue(refreshingInit);
            }
            MutableFlag refreshingFlag = (MutableFlag) refreshingInit;
            int profileIndex = ((AppState) appState.getValue()).profileIndex;
            String profileName = profile != null ? profile.profileName : null;
            Boolean profileEnabled = profile != null ? Boolean.valueOf(profile.enabled) : null;
            List entries = ((AppState) appState.getValue()).entries;
            int optionPrimary = ((AppState) appState.getValue()).optionPrimary;
            int optionSecondary = ((AppState) appState.getValue()).optionSecondary;
            boolean descriptorChanged = composer2.changedInt(profileIndex) | composer2.changed(profileName) | composer2.changed(profileEnabled) | composer2.changed(entries) | composer2.changedInt(optionPrimary) | composer2.changedInt(optionSecondary);
            Object descriptorValue = composer2.rememberedValue();
            String selectedName = "";
            // The descriptor is rebuilt only when index, name, enabled flag, entries or option
            // values change. profilePath and updatedAt are read then but are not keys. A missing
            // profile gives an empty name and path, time 0 and enabled false, so those fields are
            // never null.
            if (descriptorChanged || descriptorValue == CompositionDefaults.sentinel) {
                String descriptorName;
                String descriptorPath;
                descriptorValue = new ProfileDescriptor(((AppState) appState.getValue()).profileIndex, (descriptorName = profile != null ? profile.profileName : null) == null ? "" : descriptorName, (descriptorPath = profile != null ? profile.profilePath : null) == null ? "" : descriptorPath, profile != null ? profile.updatedAt : 0L, profile != null ? profile.enabled : false, ((AppState) appState.getValue()).entries, ((AppState) appState.getValue()).optionPrimary, ((AppState) appState.getValue()).optionSecondary);
                composer2.updateRememberedValue(descriptorValue);
            }
            ProfileDescriptor profileDescriptor = (ProfileDescriptor) descriptorValue;
            boolean runtimeKeysChanged = composer2.changedBoolean(runtimeAvailable) | composer2.changedInstance(context) | composer2.changed(appState);
            Object runtimeEffect = composer2.rememberedValue();
            if (runtimeKeysChanged || runtimeEffect == CompositionDefaults.sentinel) {
                runtimeEffect = new ProxyRuntimeLambda(runtimeAvailable, context, appState, refreshingFlag, null);
                composer2.updateRememberedValue(runtimeEffect);
            }
            // The runtime effect is keyed on availability and on the remembered descriptor
            // instance.
            ComposeRuntime.keyedEffect(Boolean.valueOf(runtimeAvailable), profileDescriptor, (BiAction) runtimeEffect, composer2);
            SubscriptionState providers = ((ProviderUiState) uiState.getValue()).providers;
            boolean providersEmpty = providers.items.isEmpty();
            // Not loading gives None. Loading with providers present gives ContentRefresh. Loading
            // with an empty list gives Initial.
            ContentState contentState = !((Boolean) loadingFlag.getValue()).booleanValue() ? ContentState.None : !providersEmpty ? ContentState.ContentRefresh : ContentState.Initial;
            // The blank list replaces providers only after providersEmpty and contentState were
            // computed. With no active profile nothing is listed, yet loading state and
            // showRefreshing still follow the store's list.
            if (noProfiles) {
                providers = new SubscriptionState();
            }
            boolean filterEnabled = ((AppState) appState.getValue()).filterEnabled;
            boolean providersChanged = composer2.changed(providers);
            boolean filterChanged = composer2.changedBoolean(filterEnabled) | providersChanged;
            Object filteredValue = composer2.rememberedValue();
            SubscriptionState allProviders;
            // On the cached path, the remembered visible list is reused and allProviders is the
            // current unfiltered providers. On a change, the visible list is providers itself when
            // filtering is off. When filtering is on, it is a copy keeping only items
            // ProviderFilters.isAvailable accepts, and allProviders keeps the full list.
            if (!filterChanged && filteredValue != CompositionDefaults.sentinel) {
                allProviders = providers;
            } else {
                if (!((AppState) appState.getValue()).filterEnabled) {
                    allProviders = providers;
                } else {
                    Iterable unfilteredItems = providers.items;
                    ArrayList available = new ArrayList<>();
                    for (Object item : unfilteredItems) {
                        if (ProviderFilters.isAvailable((ProviderState) item)) {
                            available.add(item);
                        }
                    }
                    allProviders = providers;
                    providers = SubscriptionState.copyWith(allProviders, available, null, null, 0L, 30);
                }
                // The visible list uses one remembered slot, written in both branches, so the slot
                // sequence is the same whether or not filtering is on.
                composer2.updateRememberedValue(providers);
                filteredValue = providers;
            }
            SubscriptionState visibleProviders = (SubscriptionState) filteredValue;
            boolean showRefreshing = runtimeAvailable && !providersEmpty;
            Iterable visibleItems = visibleProviders.items;
            ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(visibleItems, 10));
            for (ProviderState item : (Iterable<ProviderState>) visibleItems) {
                names.add(item.name);
            }
            boolean namesChanged = composer2.changedInstance(names);
            Object selectionInit = composer2.rememberedValue();
            if (namesChanged || selectionInit == CompositionDefaults.sentinel) {
                selectionInit = new NamesLambda(0, names);
                composer2.updateRememberedValue(selectionInit);
            }
            MutableFlag savedSelection = (MutableFlag) UiHelpersKt.rememberSaveable2(new Object[0], (NullaryAction) selectionInit, composer2, 0);
            String savedName = (String) savedSelection.getValue();
            if (!names.contains(savedName)) {
                savedName = null;
            }
            // A stale selection falls back to the first listed provider.
            if (savedName != null || (savedName = (String) ListUtils.firstOrNull(names)) != null) {
                // With no names at all, selectedName keeps its initial empty value and the scan
                // below finds no provider.
                selectedName = savedName;
            }
            ProviderSelection providerSelection = ((ProviderUiState) uiState.getValue()).selection;
            Object panelInit = composer2.rememberedValue();
            if (panelInit == CompositionDefaults.sentinel) {
                panelInit = new ValueProvider(13);
                composer2.updateRememberedValue(panelInit);
            }
            MutableFlag panelState = (MutableFlag) UiHelpersKt.rememberSaveable2(new Object[0], (NullaryAction) panelInit, composer2, 48);
            Iterator iterator = visibleItems.iterator();
            Object match;
            // This is a linear scan for the first provider whose name equals selectedName;
            // selectedProvider is null when none does.
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!((ProviderState) match).name.equals(selectedName));
            ProviderState selectedProvider = (ProviderState) match;
            int layoutMode = ((AppState) appState.getValue()).layoutMode;
            // Unknown layout modes fall back to the screen's default.
            if (layoutMode != 0) {
                if (layoutMode != 1 && layoutMode != 2 && layoutMode != 3) {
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
            // Mode 1 gives one column, 3 gives three, and any other resolved mode gives two. For
            // example, mode 0 with LocalDarkTheme true resolves to 3, so three columns; with it
            // false it resolves to 2, so two columns.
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
            Object positionsInit = composer2.rememberedValue();
            if (positionsInit == CompositionDefaults.sentinel) {
                positionsInit = JsonObjects.mutableState(Unit2.EMPTY);
                composer2.updateRememberedValue(positionsInit);
            }
            MutableFlag itemPositions = (MutableFlag) positionsInit;
            // A selection absent from names starts the index state at 0 rather than at -1.
            int indexOf = names.indexOf(selectedName);
            if (indexOf < 0) {
                indexOf = 0;
            }
            // Keying this group on names makes a different list open a new group. The index state
            // inside is then created afresh from the current indexOf instead of keeping an index
            // from the old list.
            composer2.startMovableGroup(-1629459056, names);
            boolean pageNamesChanged = composer2.changedInstance(names);
            Object pageCount = composer2.rememberedValue();
            if (pageNamesChanged || pageCount == CompositionDefaults.sentinel) {
                pageCount = new NamesLambda(1, names);
                composer2.updateRememberedValue(pageCount);
            }
            HomeContentSource indexState = IndexStateHelper.rememberIndexState(indexOf, (NullaryAction) pageCount, composer2, 0);
            composer2.endGroup(false);
            // The sync task is rebuilt when names, savedSelection or the index state change. The
            // effect running it is keyed only on names.
            boolean syncChanged = composer2.changedInstance(names) | composer2.changed(savedSelection) | composer2.changed(indexState);
            Object syncTask = composer2.rememberedValue();
            if (syncChanged || syncTask == CompositionDefaults.sentinel) {
                syncTask = new CoroutineTask(names, indexState, itemPositions, savedSelection, null, 17);
                composer2.updateRememberedValue(syncTask);
            }
            ComposeRuntime.singleKeyEffect(composer2, (BiAction) syncTask, names);
            boolean visibleChanged = composer2.changedInstance(visibleProviders);
            Object filterTask = composer2.rememberedValue();
            if (visibleChanged || filterTask == CompositionDefaults.sentinel) {
                filterTask = new FilterUpdate(itemPositions, visibleProviders, null, 16);
                composer2.updateRememberedValue(filterTask);
            }
            // The filter update restarts whenever the visible item list changes, for example after
            // toggling the filter.
            ComposeRuntime.singleKeyEffect(composer2, (BiAction) filterTask, visibleItems);
            Object fallback;
            // Each branch opens its own replaceable group key, so switching LocalFlag does not
            // reuse the other branch's slots. The empty group around ProviderFallback keeps both
            // branches parallel.
            if ((Boolean) composer2.consume(FlagLocals.LocalFlag)) {
                composer2.startReplaceableGroup(-2045732213);
                composer2.endGroup(false);
                fallback = new ProviderFallback();
            } else {
                composer2.startReplaceableGroup(-2045703166);
                fallback = ((ThemeHolder) composer2.consume(ThemeLocals.LocalThemeHolder)).shapes.createShape();
                composer2.endGroup(false);
            }
            // The scroll task is rebuilt when names, selectedName, index state or fallback change.
            // The keyed effect restarts it only on a new selectedName or names list.
            boolean scrollKeysChanged = composer2.changedInstance(names) | composer2.changed(selectedName) | composer2.changed(indexState) | composer2.changedInstance(fallback);
            Object scrollTask = composer2.rememberedValue();
            if (scrollKeysChanged || scrollTask == CompositionDefaults.sentinel) {
                scrollTask = new CoroutineTask(names, selectedName, indexState, fallback, null, 18);
                composer2.updateRememberedValue(scrollTask);
            }
            ComposeRuntime.keyedEffect(selectedName, names, (BiAction) scrollTask, composer2);
            boolean indexKeysChanged = composer2.changed(indexState) | composer2.changedInstance(names) | composer2.changed(savedSelection);
            Object indexTask = composer2.rememberedValue();
            if (indexKeysChanged || indexTask == CompositionDefaults.sentinel) {
                indexTask = new MultiStepSuspendLambda(indexState, names, savedSelection, null, 28);
                composer2.updateRememberedValue(indexTask);
            }
            ComposeRuntime.keyedEffect(indexState, names, (BiAction) indexTask, composer2);
            ScreenLayout.scaffold(null, ComposableCache.composableLambda(702311803, new SubscriptionPanelLambda(hasProfiles, panelState, contentStyle, actionCallback, refreshingFlag, appState, visibleProviders, selectedName, savedSelection), composer2), null, null, null, 0, 0L, 0L, null, ComposableCache.composableLambda(715572752, new HomeSubscriptionScreen(contentPadding, booleanValue, indexState, contentState, selectedProvider, visibleProviders, panelState, appState, columns, runtimeAvailable, hasProfiles, configHolder, contentStyle, allProviders, showRefreshing, providerSelection, uiState, runtimeUnavailableText, coroutineScope, messages, actions, selectFailedText, delayDoneText, delayFailedText, itemPositions), composer2), composer2, 805306416, 0x1FD);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeHolder recomposeScope = composer2.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ProxiesScreenRecompose(contentPadding, flags, 10);
        }
    }

    /**
     * Returns z unchanged. When z is false it also launches an error toast: str alone, or str
     * followed by ": " and the detail when the state's error message is not blank. For example,
     * str "A" and detail "B" give "A: B"; a blank detail is dropped.
     */
    public static final boolean ensureRuntimeAvailable(boolean z, String str, CoroutineScope2 coroutineScope, MutableFlag mutableFlag, MessageHost messageHost) {
        if (!z) {
            String detail = ((ProviderUiState) mutableFlag.getValue()).errorMessage;
            if (TextChecks.isBlank(detail)) {
                detail = null;
            }
            String message = detail != null ? str + ": " + detail : str;
            ScaffoldHelper.launch(coroutineScope, null, null, new ErrorToastCoroutine(messageHost, message, null, 0), 3);
            return false;
        }
        return true;
    }

    public static final void showDelayStatus(String name, String type, Integer delayMs, DelayResult delayResult, boolean selected, boolean testing, boolean enabled, boolean highlighted, NullaryAction onClick, ComposeScope2 composer, int flags) {
        ComposeBuilder composer2 = (ComposeBuilder) composer;
        composer2.startRestartGroup(2013252764);
        // A null delayResult is compared as -1, so null and every ordinal give distinct values.
        // The same nine-slot skip check as in showSwitchRow follows.
        int anyChange = flags | (composer2.changed(name) ? 4 : 2) | (composer2.changed(type) ? 32 : 16) | (composer2.changed(delayMs) ? 256 : 128) | (composer2.changedInt(delayResult == null ? -1 : delayResult.ordinal()) ? 2048 : 1024) | (composer2.changedBoolean(selected) ? 16384 : 8192) | (composer2.changedBoolean(testing) ? 131072 : 65536) | (composer2.changedBoolean(enabled) ? 1048576 : 524288) | (composer2.changedBoolean(highlighted) ? 8388608 : 4194304) | (composer2.changedInstance(onClick) ? 67108864 : 33554432);
        if (composer2.shouldSkip(anyChange & 1, (0x2492493 & anyChange) != 38347922)) {
            // Text precedence: while testing, the text is empty. Next come Timeout, then Failed. A
            // result with a known delay shows milliseconds (delayMs 85 gives "85 ms"). No result,
            // or a result without delayMs, shows the not-tested text.
            String delayText;
            if (testing) {
                composer2.startReplaceableGroup(1890057730);
                composer2.endGroup(false);
                delayText = "";
            } else if (delayResult == DelayResult.Timeout) {
                delayText = HashUtil.getStringWithKey(composer2, 2000634065, R.string.mihomo_proxies_delay_timeout, composer2, false);
            } else if (delayResult == DelayResult.Failed) {
                delayText = HashUtil.getStringWithKey(composer2, 2000637424, R.string.mihomo_proxies_delay_failed, composer2, false);
            } else if (delayResult != null && delayMs != null) {
                composer2.startReplaceableGroup(2000642951);
                composer2.endGroup(false);
                delayText = delayMs + " ms";
            } else {
                delayText = HashUtil.getStringWithKey(composer2, 2000640660, R.string.mihomo_proxies_delay_not_tested, composer2, false);
            }
            // The trimmed text is what the row content receives; the untrimmed delayText is not
            // passed on.
            String trimmedText = TextChecks.trim(delayText).toString();
            ScopeLocal local = CompositionLocals.LocalScroll;
            ScrollHolder scrollState = (ScrollHolder) composer2.consume(local);
            boolean scrollChanged = composer2.changed(scrollState);
            Object scrollState2 = composer2.rememberedValue();
            // The wrapper is rebuilt only when LocalScroll's value changes, so children see the
            // same provided instance otherwise.
            if (scrollChanged || scrollState2 == CompositionDefaults.sentinel) {
                scrollState2 = new ScrollWrapper(scrollState);
                composer2.updateRememberedValue(scrollState2);
            }
            ComponentFactory.provide(local.provides((ScrollWrapper) scrollState2), ComposableCache.composableLambda(1956372444, new HostTextLambda(enabled, onClick, name, highlighted, selected, type, testing, delayMs, delayResult, trimmedText), composer2), composer2, 48);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScopeHolder updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DelayStatusRecompose(name, type, delayMs, delayResult, selected, testing, enabled, highlighted, onClick, flags);
        }
    }

    public static final void showProxyList(List providers, String selectedName, ActionCallback onSelect, ModifierChain modifier, ComposeScope2 composeScope, int flags) {
        ComposeBuilder composer = (ComposeBuilder) composeScope;
        composer.startRestartGroup(-845309614);
        // The constant 0xC00 fills the fourth slot (modifier) with fixed bits, and bit 10 is
        // always set. With mask 0x493 and target 1170, only providers, selectedName, onSelect and
        // bit 0 decide whether the body runs.
        int changedFlags = (composer.changed(providers) ? 4 : 2) | flags | (composer.changed(selectedName) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | 0xC00;
        ModifierChain usedModifier;
        if (composer.shouldSkip(changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            // An empty list draws nothing. The restart group is closed here and the rerun block
            // attached before returning. This path must not reach the endRestartGroup below, which
            // would close the group a second time.
            if (providers.isEmpty()) {
                RecomposeScopeHolder emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.block = new ProxyListSkipRecompose(providers, selectedName, onSelect, flags);
                    return;
                }
                return;
            }
            ListScrollState scrollState = ScrollHelper.rememberScrollState(composer);
            Object offsetInit = composer.rememberedValue();
            if (offsetInit == CompositionDefaults.sentinel) {
                offsetInit = new ParcelableIntState(0);
                composer.updateRememberedValue(offsetInit);
            }
            ParcelableIntState viewportOffset = (ParcelableIntState) offsetInit;
            Object targetsInit = composer.rememberedValue();
            if (targetsInit == CompositionDefaults.sentinel) {
                targetsInit = JsonObjects.mutableState(Unit2.EMPTY);
                composer.updateRememberedValue(targetsInit);
            }
            // The scroll effect restarts when the selected name, its recorded target, the viewport
            // offset or the current scroll position changes. The lambda itself is rebuilt only
            // when target or scroll state changes.
            Object[] scrollKeys = new Object[4];
            scrollKeys[0] = selectedName;
            MutableFlag scrollTargets = (MutableFlag) targetsInit;
            // This is null when the map holds no entry for selectedName.
            ScrollTarget target = (ScrollTarget) ((Map) scrollTargets.getValue()).get(selectedName);
            scrollKeys[1] = target;
            scrollKeys[2] = viewportOffset.getIntValue();
            scrollKeys[3] = scrollState.position.getIntValue();
            boolean targetChanged = composer.changed(target) | composer.changed(scrollState);
            Object scrollEffect = composer.rememberedValue();
            if (targetChanged || scrollEffect == CompositionDefaults.sentinel) {
                scrollEffect = new MultiStepSuspendLambda(target, scrollState, viewportOffset, null, 29);
                composer.updateRememberedValue(scrollEffect);
            }
            ComposeRuntime.launchKeyed(scrollKeys, (BiAction) scrollEffect, composer);
            Theme theme = Theme.DEFAULT;
            ModifierChain fullWidth = SizeModifiers.fillWidth(theme, 1f);
            Object sizeCallback = composer.rememberedValue();
            if (sizeCallback == CompositionDefaults.sentinel) {
                sizeCallback = new ScrollMaxLambda(viewportOffset, 1);
                composer.updateRememberedValue(sizeCallback);
            }
            ModifierChain scrollModifier = ScrollHelper.verticalScroll(ScaffoldHelper.onLayout(fullWidth, (ActionCallback) sizeCallback), scrollState, false);
            BoxMeasurePolicy boxPolicy = BoxPolicies.forAlignment(WindowBoundsHelper.TopStart, false);
            int compositionHash = Long.hashCode(composer.compositeKeyHash);
            LocaleState localSnapshot = composer.currentCompositionLocals();
            ModifierChain boxModifier = ModifierMaterializer.applyInsets(composer, scrollModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposerFactory.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            MathUtils.setValue(composer, WindowBoundsHelper.SetMeasurePolicy, boxPolicy);
            MathUtils.setValue(composer, WindowBoundsHelper.SetLocals, localSnapshot);
            MathUtils.setValue(composer, WindowBoundsHelper.SetKeyHash, (Object) compositionHash);
            MathUtils.endNode(composer);
            MathUtils.setValue(composer, WindowBoundsHelper.SetModifier, boxModifier);
            ColumnMeasure rowPolicy = ColumnHelper.measurePolicy(new ShapeParams(8f, true, new Checks(2)), WindowBoundsHelper.RowAlignment, composer, 6);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocaleState rowLocals = composer.currentCompositionLocals();
            ModifierChain rowModifier = ModifierMaterializer.applyInsets(composer, theme);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposerFactory.NODE_CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            MathUtils.setValue(composer, WindowBoundsHelper.SetMeasurePolicy, rowPolicy);
            MathUtils.setValue(composer, WindowBoundsHelper.SetLocals, rowLocals);
            NodeHelpers.setKeyHash(rowHash, composer, WindowBoundsHelper.SetKeyHash, composer);
            MathUtils.setValue(composer, WindowBoundsHelper.SetModifier, rowModifier);
            composer.startReplaceableGroup(1722013118);
            // Remembered slots in this loop are matched by position, not by provider. After a
            // reorder, an index reuses its previous occupant's slots, and the changedInstance
            // checks on providerState are what rebuild them.
            for (ProviderState providerState : (List<ProviderState>) providers) {
                boolean isCurrentSelected = providerState.name.equals(selectedName);
                // A value of exactly 256 under 0x380 means onSelect was reported changed. Each
                // chip's click action is rebuilt when the callback or that provider instance
                // changes.
                boolean clickChanged = (changedFlags & 0x380) == 256 | composer.changedInstance(providerState);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == CompositionDefaults.sentinel) {
                    clickAction = new ProviderItemLambda(11, onSelect, providerState);
                    composer.updateRememberedValue(clickAction);
                }
                NullaryAction onClick = (NullaryAction) clickAction;
                String label = providerState.name;
                boolean providerChanged = composer.changedInstance(providerState);
                Object positionCallback = composer.rememberedValue();
                if (providerChanged || positionCallback == CompositionDefaults.sentinel) {
                    positionCallback = new ActionBinding(1, providerState, scrollTargets);
                    composer.updateRememberedValue(positionCallback);
                }
                ProviderChip.show(isCurrentSelected, onClick, label, ComponentFactory.onPositioned(theme, (ActionCallback) positionCallback), false, null, composer, 0, 48);
            }
            usedModifier = theme;
            // These closes mirror the opens in reverse: first the chip replaceable group, then the
            // column node, then the scrolling box node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScopeHolder recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new ProxyListRecompose(providers, selectedName, onSelect, usedModifier, flags, 13);
        }
    }
}
