/*
 * Renders the automatic-switch settings screen in order: a basic section with enable, restore and
 * log rows; an optional hint; a group selection list; a region list; a keyword editor; and three
 * numeric detection fields. Each row's callback is stored in the composer's remembered slot and
 * rebuilt only when a value it captures changes, so recomposition reuses the same lambda
 * instances. Config changes go out through onChange in ConfigUpdateLambda or
 * ConfigItemToggleLambda, whose byte tag selects the action. The text fields write into their own
 * StateHolders. A null Integer field makes the matching input show its invalid-value message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.asterisk.zcc.ameta.R;

public final class AutoSwitchSettings implements kotlin.jvm.functions.Function3 {
    public final ya1 onChange;
    public final StateHolder enabledState;
    public final AutoSwitchConfig autoSwitchConfig;
    public final StateHolder logState;
    /**
     * When false, an extra hint text is shown beneath the log row.
     */
    public final boolean rawPolicy;
    public final AppState detectionSettings;
    public final StateHolder keywords;
    public final StateHolder groups;
    public final StateHolder delayState;
    public final StateHolder intervalState;
    public final StateHolder failuresState;
    public final StateHolder proxiesLoading;
    public final StateHolder groupsFailed;
    /**
     * maxFailures, interval and expectedDelay are only tested for null here; null selects the
     * field's error string.
     */
    public final Integer maxFailures;
    public final Integer interval;
    public final Integer expectedDelay;
    
    public AutoSwitchSettings(StateHolder enabledState, AutoSwitchConfig autoSwitchConfig, ya1 onChange, StateHolder logState, boolean rawPolicy, AppState detectionSettings, Integer maxFailures, Integer interval, Integer expectedDelay, StateHolder proxiesLoading, StateHolder groupsFailed, StateHolder groups, StateHolder keywords, StateHolder failuresState, StateHolder intervalState, StateHolder delayState) {
        this.enabledState = enabledState;
        this.autoSwitchConfig = autoSwitchConfig;
        this.onChange = onChange;
        this.logState = logState;
        this.rawPolicy = rawPolicy;
        this.detectionSettings = detectionSettings;
        this.maxFailures = maxFailures;
        this.interval = interval;
        this.expectedDelay = expectedDelay;
        this.proxiesLoading = proxiesLoading;
        this.groupsFailed = groupsFailed;
        this.groups = groups;
        this.keywords = keywords;
        this.failuresState = failuresState;
        this.intervalState = intervalState;
        this.delayState = delayState;
    }
    
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        GroupComposer context = GroupComposer.of((androidx.compose.runtime.Composer) composer);
        int changedFlags = (Integer) flags;
        // shouldRender is false only when bit 4 is set and bit 0 is clear. For example, flags 16
        // lets the composer skip, while 17 or 0 force composition.
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        GroupComposer co = context;
        wb1 a = wb1.of(co);
        if (co.shouldRun(forceFlag, shouldRender)) {
            String basicTitle = StringResources.stringOf(R.string.common_basic, co);
            StateHolder enabledState = this.enabledState;
            boolean enabledChanged = co.changed(enabledState);
            Object basicAction = co.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remember pattern: the lambda is rebuilt on first composition (slot holds EMPTY) or
            // when enabledState differs from the last pass; otherwise the stored one is reused.
            if (enabledChanged || basicAction == empty) {
                // The byte tag tells the shared StateLambda class which action to run; the groups
                // header below uses tag 5 on the same holder.
                basicAction = new StateLambda(enabledState, (byte) 3);
                co.updateRememberedValue(basicAction);
            }
            SettingsComponents.SectionHeading(basicTitle, a, 0);
            String enabledTitle = StringResources.stringOf(R.string.settings_auto_switch, co);
            gh1 enabledIcon = SettingsIcons.enabledIcon;
            AutoSwitchConfig config = this.autoSwitchConfig;
            boolean enabled = config.enabled;
            List selectedGroups = config.selectedGroups;
            ya1 onChange = this.onChange;
            // Non-short-circuit | makes both change checks run on every pass, so the composer's
            // recorded comparisons stay in the same order whatever the first one returns.
            boolean enabledConfigChanged = co.changed(onChange) | co.changedInstance(config);
            Object enabledAction = co.rememberedValue();
            if (enabledConfigChanged || enabledAction == empty) {
                enabledAction = new ConfigUpdateLambda(onChange, config, (byte) 0);
                co.updateRememberedValue(enabledAction);
            }
            SettingsComponents.ToggleItem(enabledTitle, enabled, (ya1) enabledAction, "", enabledIcon, a, 0);
            String restoreTitle = StringResources.stringOf(R.string.auto_switch_restore, co);
            String restoreSummary = StringResources.stringOf(R.string.auto_switch_restore_summary, co);
            gh1 restoreIcon = SettingsIcons.restoreIcon;
            boolean restore = config.restore;
            boolean restoreEnabled = config.enabled;
            boolean restoreConfigChanged = co.changed(onChange) | co.changedInstance(config);
            Object restoreAction = co.rememberedValue();
            if (restoreConfigChanged || restoreAction == empty) {
                restoreAction = new ConfigUpdateLambda(onChange, config, (byte) 1);
                co.updateRememberedValue(restoreAction);
            }
            // The restore row gets config.enabled as its fifth argument, so that argument follows
            // the main switch, while the enable row always passes false there.
            SettingsComponents.ToggleItem(restoreTitle, restore, (ya1) restoreAction, restoreSummary, restoreIcon, a, 0);
            String logTitle = StringResources.stringOf(R.string.auto_switch_log_title, co);
            String logSummary = StringResources.stringOf(R.string.auto_switch_log_summary, co);
            gh1 logIcon = SettingsIcons.logIcon;
            StateHolder logState = this.logState;
            boolean logChanged = co.changed(logState);
            Object logAction = co.rememberedValue();
            if (logChanged || logAction == empty) {
                logAction = new StateLambda(logState, (byte) 4);
                co.updateRememberedValue(logAction);
            }
            // The log row uses a StateLambda over logState with tag 4 instead of a config update.
            SettingsComponents.SettingsItem(logTitle, (na1) logAction, logSummary, logIcon, a, 0, 0);
            jk2 modifier = gk2.f;
            // Each branch opens its own replace group with a distinct key, even the empty one, so
            // the composer can tell which branch ran on the previous pass.
            if (!rawPolicy) {
                co.startReplaceGroup(-244314677);
                String rawPolicyText = StringResources.stringOf(R.string.auto_switch_policy_raw, co);
                cw0 themeKey = ThemeLocals.LocalTheme;
                ym4 style = ((ThemeValues) a.k(themeKey)).typography.labelMedium;
                // Style and colour both come from the current theme local, read through consume.
                long color = ((ThemeValues) a.k(themeKey)).colors.onSurfaceVariant;
                hz5.b(rawPolicyText, ls4.J(modifier, 16.0F, 12.0F), color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, co, 48, 0,
                        131064);
                co.endGroup(false);
            } else {
                co.startReplaceGroup(-243932354);
                co.endGroup(false);
            }
            String groupsTitle = StringResources.stringOf(R.string.auto_switch_groups, co);
            boolean groupsChanged = co.changed(enabledState);
            Object groupsAction = co.rememberedValue();
            if (groupsChanged || groupsAction == empty) {
                groupsAction = new StateLambda(enabledState, (byte) 5);
                co.updateRememberedValue(groupsAction);
            }
            SettingsComponents.SectionHeading(groupsTitle, a, 0);
            // Precedence is loading, then failed, then empty list, then the list itself; only the
            // first matching state is shown.
            if ((Boolean) proxiesLoading.getValue()) {
                co.startReplaceGroup(1793252977);
                hz5.b(StringResources.stringOf(R.string.mihomo_proxies_loading, co), ls4.padding(modifier, 16.0F), 0L, null, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, co, 48, 0, 262140);
                co.endGroup(false);
            } else if ((Boolean) groupsFailed.getValue()) {
                co.startReplaceGroup(1793259924);
                hz5.b(StringResources.stringOf(R.string.auto_switch_groups_failed, co), ls4.padding(modifier, 16.0F), 0L, null, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, co, 48, 0, 262140);
                co.endGroup(false);
            } else {
                StateHolder groups = this.groups;
                if (((List) groups.getValue()).isEmpty()) {
                    co.startReplaceGroup(1793267155);
                    hz5.b(StringResources.stringOf(R.string.auto_switch_groups_empty, co), ls4.padding(modifier, 16.0F), 0L, null, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, null, co, 48, 0, 262140);
                    co.endGroup(false);
                } else {
                    co.startReplaceGroup(1793274593);
                    // Builds a column layout node by hand: the node is created while inserting and
                    // reused otherwise, then its measure policy, locals, composite hash and
                    // modifier are set in that order.
                    LayoutPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, NodeSetters.START_ALIGNMENT, co, 0);
                    int hashCode = Long.hashCode(co.getCompositeKeyHashCode());
                    LocalMap locals = co.currentLocals();
                    ModifierChain materialized = ModifierMaterializer.materialize(co, modifier);
                    co.startNode();
                    if (co.inserting) {
                        co.createNode(LayoutTreeNode.CONSTRUCTOR);
                    } else {
                        co.useNode();
                    }
                    MathUtils.applySetter(co, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
                    MathUtils.applySetter(co, NodeSetters.SET_LOCALS, locals);
                    Integer hash = hashCode;
                    MathUtils.applySetter(co, NodeSetters.SET_KEY_HASH, hash);
                    MathUtils.updateHash(co);
                    MathUtils.applySetter(co, NodeSetters.SET_MODIFIER, materialized);
                    co.startReplaceGroup(1914139248);
                    Iterable groupList = (List) groups.getValue();
                    // Group names are collected first so they can be merged with selectedGroups
                    // before sorting.
                    ArrayList names = new ArrayList<>(CollectionSizes.collectionSize(groupList, 10));
                    for (String group : (Iterable<String>) groupList) {
                        names.add(group);
                    }
                    // Available groups plus groups that are selected but no longer reported
                    for (String name : (List<String>) kotlin.collections.CollectionsKt.sorted(kotlin.collections.CollectionsKt.union(names, selectedGroups))) {
                        gh1 groupIcon = SettingsIcons.groupIcon;
                        // For example, with reported groups [B, A] and selected [C], the rows are
                        // A, B and C, and only C is checked.
                        boolean checked = selectedGroups.contains(name);
                        // The name is part of the key, so a row's toggle lambda is rebuilt when a
                        // different name reaches that slot.
                        boolean itemChanged = co.changed(onChange) | co.changedInstance(config) | co.changed(name);
                        Object toggleAction = co.rememberedValue();
                        if (itemChanged || toggleAction == empty) {
                            toggleAction = new ConfigItemToggleLambda(onChange, config, name, (byte) 0);
                            co.updateRememberedValue(toggleAction);
                        }
                        SettingsComponents.ToggleItem(name, checked, (ya1) toggleAction, "", groupIcon, a, 0);
                    }
                    // Closes the per-item replace group, then the column node (true), then the
                    // outer replace group, in the reverse order they were opened.
                    co.endGroup(false);
                    co.endGroup(true);
                    co.endGroup(false);
                }
            }
            // Section header with no action lambda.
            SettingsComponents.SectionHeading(StringResources.stringOf(R.string.auto_switch_regions, co), a, 0);
            co.startReplaceGroup(1793305274);
            // Each region is a pair: first is the key stored in config.regions, and second is the
            // string resource id of its label.
            for (kotlin.Pair region : (List<kotlin.Pair>) AutoSwitchRegions.autoSwitchRegions) {
                String regionKey = (String) region.getFirst();
                String regionLabel = StringResources.stringOf(((Number) region.getSecond()).intValue(), co);
                gh1 regionIcon = SettingsIcons.regionIcon;
                boolean checked = config.regions.contains(regionKey);
                boolean itemChanged = co.changed(onChange) | co.changedInstance(config) | co.changed(regionKey);
                Object toggleAction = co.rememberedValue();
                if (itemChanged || toggleAction == empty) {
                    // Tag 1 makes the toggle work on regions, while groups use tag 0 of the same
                    // lambda class.
                    toggleAction = new ConfigItemToggleLambda(onChange, config, regionKey, (byte) 1);
                    co.updateRememberedValue(toggleAction);
                }
                SettingsComponents.ToggleItem(regionLabel, checked, (ya1) toggleAction, "", regionIcon, a, 0);
            }
            co.endGroup(false);
            String keywordsTitle = StringResources.stringOf(R.string.auto_switch_keywords, co);
            List keywordList = config.keywords;
            String keywordsEmpty = StringResources.stringOf(R.string.auto_switch_keywords_empty, co);
            jk2 keywordsModifier = ls4.M(modifier, 0.0F, 8.0F, 0.0F, 12.0F, 5);
            boolean keywordsChanged = co.changed(onChange) | co.changedInstance(config);
            Object keywordsAction = co.rememberedValue();
            if (keywordsChanged || keywordsAction == empty) {
                keywordsAction = new ConfigUpdateLambda(onChange, config, (byte) 2);
                co.updateRememberedValue(keywordsAction);
            }
            StreamAction onKeywordsChange = ((ya1) keywordsAction)::k;
            Object keywordInputAction = co.rememberedValue();
            // Remembered only on first composition with no change check, so it keeps writing to
            // the keywords holder captured then.
            if (keywordInputAction == empty) {
                keywordInputAction = new TextUpdateLambda(this.keywords, (byte) 10);
                co.updateRememberedValue(keywordInputAction);
            }
            SettingsListKt.renderSettingsList("autoSwitch.keywords", keywordsTitle, keywordList, onKeywordsChange, keywordsEmpty, keywordsModifier, null, null, null, keywordInputAction, co, 805502976, 448);
            SettingsComponents.SectionHeading(StringResources.stringOf(R.string.auto_switch_detection, co), a, 0);
            StateHolder failuresState = this.failuresState;
            // The field shows the holder's raw text, not maxFailures, so text that gives a null
            // Integer still stays visible beside its error.
            String failuresText = (String) failuresState.getValue();
            Object failuresAction = co.rememberedValue();
            if (failuresAction == empty) {
                failuresAction = new TextUpdateLambda(failuresState, (byte) 11);
                co.updateRememberedValue(failuresAction);
            }
            ya1 onFailuresChange = (ya1) failuresAction;
            String failuresLabel = StringResources.stringOf(R.string.auto_switch_max_failures, co);
            String failuresError;
            // stringInGroup reads the error string inside its own group; the non-null branch opens
            // an empty group with another key so both branches keep the same group shape.
            if (this.maxFailures == null) {
                failuresError = StringResources.composeString(a, -240476567, R.string.settings_number_invalid, a, false);
            } else {
                co.startReplaceGroup(-240356070);
                co.endGroup(false);
                failuresError = null;
            }
            androidx.compose.foundation.text.KeyboardOptions failuresKeyboard = ComposeUtils.numberKeyboard();
            Object failuresFilter = co.rememberedValue();
            if (failuresFilter == empty) {
                // The input filter is a singleton and is remembered once; the interval and delay
                // fields below follow the same pattern with their own holders, tags 8 and 9, and
                // filters.
                failuresFilter = SanitizeFiveDigitInputRef.INSTANCE;
                co.updateRememberedValue(failuresFilter);
            }
            ComposeUtils.numberField(failuresText, onFailuresChange, failuresLabel, failuresError, null, failuresKeyboard, (kotlin.jvm.functions.Function1) failuresFilter, co, 1572912, 16);
            StateHolder intervalState = this.intervalState;
            String intervalText = (String) intervalState.getValue();
            Object intervalAction = co.rememberedValue();
            if (intervalAction == empty) {
                intervalAction = new TextUpdateLambda(intervalState, (byte) 8);
                co.updateRememberedValue(intervalAction);
            }
            ya1 onIntervalChange = (ya1) intervalAction;
            String intervalLabel = StringResources.stringOf(R.string.auto_switch_interval, co);
            String intervalError;
            // Reads the interval field directly; a null value shows the interval-invalid message.
            if (interval == null) {
                intervalError = StringResources.composeString(a, 1793379033, R.string.settings_number_invalid, a, false);
            } else {
                co.startReplaceGroup(-239767815);
                co.endGroup(false);
                intervalError = null;
            }
            androidx.compose.foundation.text.KeyboardOptions intervalKeyboard = ComposeUtils.numberKeyboard();
            Object intervalFilter = co.rememberedValue();
            if (intervalFilter == empty) {
                intervalFilter = SanitizeFiveDigitInputRef.INSTANCE;
                co.updateRememberedValue(intervalFilter);
            }
            ComposeUtils.numberField(intervalText, onIntervalChange, intervalLabel, intervalError, null, intervalKeyboard, (kotlin.jvm.functions.Function1) intervalFilter, co, 1572912, 16);
            StateHolder delayState = this.delayState;
            String delayText = (String) delayState.getValue();
            Object delayAction = co.rememberedValue();
            if (delayAction == empty) {
                delayAction = new TextUpdateLambda(delayState, (byte) 9);
                co.updateRememberedValue(delayAction);
            }
            ya1 onDelayChange = (ya1) delayAction;
            String delayLabel = StringResources.stringOf(R.string.auto_switch_expected_delay, co);
            String delayError;
            if (this.expectedDelay == null) {
                delayError = StringResources.composeString(a, -239276061, R.string.settings_number_invalid, a, false);
            } else {
                co.startReplaceGroup(-239149798);
                co.endGroup(false);
                delayError = null;
            }
            androidx.compose.foundation.text.KeyboardOptions delayKeyboard = ComposeUtils.numberKeyboard();
            Object delayFilter = co.rememberedValue();
            if (delayFilter == empty) {
                delayFilter = SanitizeFiveDigitInputRef.INSTANCE;
                co.updateRememberedValue(delayFilter);
            }
            ComposeUtils.numberField(delayText, onDelayChange, delayLabel, delayError, null, delayKeyboard, (kotlin.jvm.functions.Function1) delayFilter, co, 1572912, 16);
        } else {
            // Nothing changed and composition was not forced, so the whole group is skipped.
            co.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
