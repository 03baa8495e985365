/*
 * One composable body shared by four screens, picked by the variant that the constructor sets: a
 * connection row with an expandable details section, a row of configuration chips, a
 * cancel-or-update button, and a schedule settings section. invoke casts source and content to the
 * types for the variant and receives the layout scope, the composer and the change flags. Each
 * branch runs only when composer.shouldExecute agrees; otherwise it skips to the end of its group.
 * Each conditional branch opens a replace group even when it emits nothing, so both paths leave
 * the same group structure behind.
 */
package unnamed;

import android.text.format.DateUtils;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.asterisk.zcc.ameta.R;

public final class MihomoScreenContent implements ThreeArgAction {

    /**
     * 0 is the connection row, 1 the configuration chips, 2 the cancel or update button, and 3
     * (the default branch) the schedule section. The value is fixed by whichever constructor was
     * used.
     */
    public final int variant;
    /**
     * Per variant: the click action, the ConfigState, the cancel action, or the ScheduleState.
     */
    public final Object source;
    /**
     * Per variant: it expands the details, is passed to every chip, chooses cancel over update, or
     * is passed to ScheduleContent.
     */
    public final boolean isActive;
    /**
     * Per variant: it is passed to the row button, adds the restart-required chip, is passed to
     * the update button, or is passed to ScheduleContent.
     */
    public final boolean isSelected;
    /**
     * Per variant: the ConnectionSnapshot, the override script name (may be null), the update
     * action, or the change callback.
     */
    public final Object content;

    /**
     * Builds the chips variant. content is the script name, and null hides the script chip.
     */
    public MihomoScreenContent(ConfigState source, boolean isActive, boolean isSelected, String content) {
        variant = 1;
        this.source = source;
        this.isActive = isActive;
        this.isSelected = isSelected;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int variant = this.variant;
        boolean isSelected = this.isSelected;
        boolean isActive = this.isActive;
        // The fallback value for the run check in the default branch.
        boolean defaultRun = false;
        Object content = this.content;
        Object source = this.source;
        switch (variant) {
            case 0:
                {
                    ThunkAction onClick = (ThunkAction) source;
                    ConnectionSnapshot snapshot = (ConnectionSnapshot) content;
                    ColumnScope scope = (ColumnScope) object;
                    ComposerScope composerScope = (ComposerScope) object2;
                    int changed = (Integer) object3;
                    scope.getClass();
                    // When the caller has not said whether scope changed, the composer is asked,
                    // and the answer is recorded as 4 (changed) or 2 (unchanged).
                    if ((changed & 6) == 0) {
                        changed |= ((GroupComposer) composerScope).changed(scope) ? 4 : 2;
                    }
                    // The body is requested unless the masked flags equal exactly 18.
                    // shouldExecute weighs this together with the low bit.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    GroupComposer composer = (GroupComposer) composerScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // The outer row is padded on all sides and centres its children
                        // vertically.
                        jk2 rowModifier = LayoutHelpers.paddingModifier(ModifierRoot.INSTANCE, 16.0F, 14.0F, 8.0F, 14.0F, 0);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        dq3 rowPolicy = cq3.a(nl.a, alignment, composer, 48);
                        int rowHash = Long.hashCode(composer.keyHash);
                        LocalMap rowLocals = composer.currentLocals();
                        ModifierChain rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        fk0 nodeConstructor = LayoutTreeNode.CONSTRUCTOR;
                        // A new layout node is created while inserting; otherwise the existing
                        // node is reused.
                        if (inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        k90 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                        // The measure policy, locals and key hash are set before finishSet, and
                        // the modifier after it.
                        ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
                        k90 setLocals = NodeSetters.SET_LOCALS;
                        ComposeNodeKt.set(composer, setLocals, rowLocals);
                        Integer rowHashKey = rowHash;
                        k90 setHash = NodeSetters.SET_KEY_HASH;
                        ComposeNodeKt.set(composer, setHash, rowHashKey);
                        ComposeNodeKt.finishSet(composer);
                        k90 setModifier = NodeSetters.SET_MODIFIER;
                        ComposeNodeKt.set(composer, setModifier, rowMaterialized);
                        // The text column takes the remaining width of the row with weight 1 and
                        // spaces its children 5 apart.
                        is1 weight = new is1(1.0F, true);
                        LayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(5.0F, true, new SharedLambda(2)), NodeSetters.START_ALIGNMENT, composer, 6);
                        int columnHash = Long.hashCode(composer.keyHash);
                        LocalMap columnLocals = composer.currentLocals();
                        ModifierChain columnMaterialized = ModifierMaterializer.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeNodeKt.set(composer, setLocals, columnLocals);
                        NodeUpdates.setCompositeKeyHash(columnHash, composer, setHash, composer);
                        ComposeNodeKt.set(composer, setModifier, columnMaterialized);
                        composer.startReplaceGroup(-301598402);
                        String primaryValue = snapshot.primaryValue;
                        // A blank primary value falls back to the unknown-value string.
                        String title = StringUtils.isBlank(primaryValue) ? StringResources_androidKt.stringResource(R.string.monitor_value_unknown, composer, 0) : primaryValue;
                        composer.endReplaceGroup(false);
                        CompositionKey theme = ThemeLocals.THEME_VALUES;
                        ym4 titleStyle = ((ThemeValues) composer.consume(theme)).typography.title;
                        TextViews.text(title, null, 0L, 0L, FontWeight.Companion.getMedium(), 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
                        composer.startReplaceGroup(-301586037);
                        String sourceText = snapshot.sourceText;
                        if (StringUtils.isBlank(sourceText)) {
                            sourceText = StringResources_androidKt.stringResource(R.string.monitor_connections_unknown_source, composer, 0);
                        }
                        composer.endReplaceGroup(false);
                        composer.startReplaceGroup(-301581954);
                        // Locale.ROOT keeps the upper-casing the same in every device locale. A
                        // blank result falls back to the unknown-value string.
                        String protocol = snapshot.protocol.toUpperCase(Locale.ROOT);
                        protocol.getClass();
                        if (StringUtils.isBlank(protocol)) {
                            protocol = StringResources_androidKt.stringResource(R.string.monitor_value_unknown, composer, 0);
                        }
                        composer.endReplaceGroup(false);
                        Long lastSeen = snapshot.lastSeen;
                        String placeholder = "\u2014";
                        String elapsed;
                        if (lastSeen != null) {
                            long lastSeenMillis = lastSeen;
                            // A lastSeen later than the clock is clamped to an age of 0. The age
                            // becomes whole seconds, so 65,400 ms becomes 65, which
                            // formatElapsedTime shows as 01:05.
                            long age = System.currentTimeMillis() - lastSeenMillis;
                            elapsed = DateUtils.formatElapsedTime((age < 0L ? 0L : age) / 1000L);
                            elapsed.getClass();
                        } else {
                            // With no timestamp, an em dash is shown instead of an elapsed time.
                            elapsed = "\u2014";
                        }
                        // Source, protocol and elapsed time are joined with a middle dot, for
                        // example "source · TCP · 01:05".
                        String summary = CollectionUtils.joinToString(ListBuilders.listOf(new String[]{sourceText, protocol, elapsed}), " \u00b7 ", null, null, null, 62);
                        ym4 summaryStyle = ((ThemeValues) composer.consume(theme)).typography.body;
                        TextViews.text(summary, null, ((ThemeValues) composer.consume(theme)).colors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 24960,
                                110586);
                        // The route is the source address, an arrow, then the destination address.
                        // If that is blank, the non-blank source and target labels are joined with
                        // a middle dot instead, and a route that is still blank emits nothing.
                        String route = CollectionUtils.joinToString(CollectionUtils.listOfPair(snapshot.sourceAddress, snapshot.destinationAddress), " \u2192 ", null, null, null, 62);
                        if (StringUtils.isBlank(route)) {
                            Iterable labels = ListBuilders.listOf(new String[]{snapshot.sourceLabel, snapshot.targetLabel});
                            ArrayList list = new ArrayList<>();
                            for (Object label : labels) {
                                if (!StringUtils.isBlank((String) label)) {
                                    list.add(label);
                                }
                            }
                            route = CollectionUtils.joinToString(list, " \u00b7 ", null, null, null, 62);
                        }
                        if (!StringUtils.isBlank(route)) {
                            composer.startReplaceGroup(-758400885);
                            CompositionKey routeTheme = ThemeLocals.THEME_VALUES;
                            ym4 routeStyle = ((ThemeValues) composer.consume(routeTheme)).typography.body;
                            TextViews.text(route, null, ((ThemeValues) composer.consume(routeTheme)).colors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, routeStyle, composer, 0,
                                    24960, 110586);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-758088002);
                            composer.endReplaceGroup(false);
                        }
                        Long downloadRate = snapshot.downloadRate;
                        Long uploadRate = snapshot.uploadRate;
                        // Shown when either rate is known, with a missing one counted as 0. With
                        // both rates null, the em dash is used.
                        String rates = downloadRate != null || uploadRate != null
                                ? StringConcat.concat("\u2193 ", HomeHelpers.formatBytes(downloadRate != null ? downloadRate.longValue() : 0L, null, false, 3),
                                "/s \u00b7 \u2191 ", HomeHelpers.formatBytes(uploadRate != null ? uploadRate.longValue() : 0L, null, false, 3), "/s") : placeholder;
                        CompositionKey ratesTheme = ThemeLocals.THEME_VALUES;
                        ym4 ratesStyle = ((ThemeValues) composer.consume(ratesTheme)).typography.label;
                        TextViews.text(rates, null, ((ThemeValues) composer.consume(ratesTheme)).colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ratesStyle, composer, 0, 0,
                                131066);
                        // The two true-argument calls close the column and then the row, so the
                        // details label and the button sit in the row after the column.
                        composer.endReplaceGroup(true);
                        String detailsLabel = StringResources_androidKt.stringResource(R.string.monitor_connections_details, composer, 0);
                        long detailsColor = ((ThemeValues) composer.consume(ratesTheme)).colors.secondaryText;
                        // isActive serves as the expanded flag for both the details label and the
                        // animated section below.
                        boolean expanded = this.isActive;
                        LayoutHelpers.TextLine(expanded, null, detailsLabel, detailsColor, composer, 0, 2);
                        Function2 buttonContent = LambdaHolders.defaultContent;
                        // Pressing the button runs the onClick action from source; isSelected is
                        // passed along with it.
                        Buttons.button(onClick, null, this.isSelected, null, null, buttonContent, composer, 1572864, 58);
                        composer.endReplaceGroup(true);
                        // ConnectionDetails for this snapshot is shown below the row only while
                        // expanded, animated with the fade and spring specs from AnimatedSections.
                        AnimatedSections.animatedVisibility(scope, expanded, null, AnimatedSections.getFadeSpec(composer), AnimatedSections.getSpringSpec(composer), null, LambdaFactory.composable(-1308260826, new ConnectionDetails(snapshot), composer), composer,
                                changed & 0xe | 0x180000, 18);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ConfigState config = (ConfigState) source;
                    String scriptName = (String) content;
                    FlowRowScope scope = (FlowRowScope) object;
                    ComposerScope composerScope = (ComposerScope) object2;
                    int changed = (Integer) object3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    GroupComposer composer = (GroupComposer) composerScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // Chip order is sync error, source, raw, restart required, then override
                        // script.
                        boolean hasSyncError = config.hasSyncError;
                        boolean showRaw = config.showRaw;
                        if (hasSyncError) {
                            composer.startReplaceGroup(-1139722705);
                            Chips.chip(StringResources_androidKt.stringResource(R.string.mihomo_configuration_sync_failed_chip, composer, 0), null, false, ChipTone.Error,
                                    null, composer, 3072, 22);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1139502636);
                            composer.endReplaceGroup(false);
                        }
                        // Source ordinal 0 is the remote subscription and 1 the local file. Any
                        // other value calls Checks.fail, and the branch returns null instead of
                        // Unit.
                        int ordinal = config.source.ordinal();
                        int labelId;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                Checks.fail();
                                return null;
                            }
                            labelId = R.string.mihomo_configuration_chip_local_file;
                        } else {
                            labelId = R.string.mihomo_configuration_chip_remote_subscription;
                        }
                        String sourceLabel = StringResources_androidKt.stringResource(labelId, composer, 0);
                        boolean active = this.isActive;
                        // The source chip is always shown. isActive is passed to it and to every
                        // later chip.
                        Chips.chip(sourceLabel, null, active, null, null, composer, 0, 26);
                        if (showRaw) {
                            composer.startReplaceGroup(-1138903809);
                            Chips.chip(StringResources_androidKt.stringResource(R.string.mihomo_configuration_raw_chip, composer, 0), null, active, null, null, composer, 0, 26);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1138699116);
                            composer.endReplaceGroup(false);
                        }
                        // isSelected adds the restart-required chip.
                        if (isSelected) {
                            composer.startReplaceGroup(-1138654569);
                            Chips.chip(StringResources_androidKt.stringResource(R.string.mihomo_configuration_restart_required, composer, 0), null, active, null, null, composer,
                                    0, 26);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1138442188);
                            composer.endReplaceGroup(false);
                        }
                        if (scriptName != null) {
                            composer.startReplaceGroup(-1138377212);
                            String scriptLabel;
                            // With showRaw set, the script is reported as stopped. Otherwise the
                            // applied string gets scriptName as its name value.
                            if (showRaw) {
                                scriptLabel = StringResources.composeString(wb1.of(composer), -1138284553, R.string.mihomo_configuration_override_script_stopped, wb1.of(composer),
                                        false);
                            } else {
                                composer.startReplaceGroup(-1138152183);
                                scriptLabel = FormatTemplateKt.formatTemplate(StringResources_androidKt.stringResource(R.string.mihomo_configuration_override_script_applied, composer, 0),
                                        new kotlin.Pair("name", scriptName));
                                composer.endReplaceGroup(false);
                            }
                            Chips.chip(scriptLabel, null, active, null, null, composer, 0, 26);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1137869804);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ThunkAction onCancel = (ThunkAction) source;
                    ThunkAction onUpdate = (ThunkAction) content;
                    RowScope scope = (RowScope) object;
                    ComposerScope composerScope = (ComposerScope) object2;
                    int changed = (Integer) object3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    GroupComposer composer = (GroupComposer) composerScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // isActive picks cancel, which runs source, over update, which runs
                        // content and is passed isSelected.
                        if (isActive) {
                            composer.startReplaceGroup(-1382808182);
                            ActionButtons.textButton(StringResources_androidKt.stringResource(R.string.settings_resource_files_cancel, composer, 0), AppIcons.close, onCancel, null, false, composer, 0, 24);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1382577015);
                            ActionButtons.textButton(StringResources_androidKt.stringResource(R.string.settings_resource_files_update, composer, 0), AppIcons.download, onUpdate, null, this.isSelected, composer, 0,
                                    8);
                            composer.endReplaceGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScheduleState schedule = (ScheduleState) source;
                    StreamAction onChange = (StreamAction) content;
                    ColumnScope scope = (ColumnScope) object;
                    ComposerScope composerScope = (ComposerScope) object2;
                    int changed = (Integer) object3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : defaultRun;
                    int forceFlag = changed & 1;
                    GroupComposer composer = (GroupComposer) composerScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // The body of the section is ScheduleContent, built from the schedule, the
                        // callback and both flags.
                        SettingsSections.section(StringResources_androidKt.stringResource(R.string.settings_service_control_schedule, composer, 0),
                                LambdaFactory.composable(734602832, new ScheduleContent(schedule, onChange, isActive, isSelected), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Builds the schedule-section variant.
     */
    public MihomoScreenContent(ScheduleState source, StreamAction content, boolean isActive, boolean isSelected) {
        variant = 3;
        this.source = source;
        this.content = content;
        this.isActive = isActive;
        this.isSelected = isSelected;
    }

    /**
     * Builds the cancel-or-update button variant.
     */
    public MihomoScreenContent(boolean isActive, ThunkAction source, ThunkAction content, boolean isSelected) {
        variant = 2;
        this.isActive = isActive;
        this.source = source;
        this.content = content;
        this.isSelected = isSelected;
    }

    /**
     * Builds the connection-row variant, with source as the button action.
     */
    public MihomoScreenContent(boolean isActive, ThunkAction source, boolean isSelected, ConnectionSnapshot content) {
        variant = 0;
        this.isActive = isActive;
        this.source = source;
        this.isSelected = isSelected;
        this.content = content;
    }
}
