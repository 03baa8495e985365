package unnamed;

import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * One class backs four composable lambdas. The constructor fixes variant, which decides how source
 * and content are cast: 0 is a monitor connection row, 1 configuration chips, 2 the update or
 * cancel button, and 3 the schedule section.
 */
public final class MihomoScreenContent implements ThreeArgAction {

    public final int variant;
    public final Object source;
    public final boolean isActive;
    public final boolean isSelected;
    public final Object content;

    /**
     * Variant 1. A null content (script name) hides the override-script chip.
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
        boolean defaultRun = false;
        Object content = this.content;
        Object source = this.source;
        // The default branch handles variant 3 and any other value.
        switch (variant) {
            case 0:
                {
                    ThunkAction onClick = (ThunkAction) source;
                    MonitorSnapshot snapshot = (MonitorSnapshot) content;
                    ColumnContentScope scope = (ColumnContentScope) object;
                    ComposerScope composerScope = (ComposerScope) object2;
                    int changed = (Integer) object3;
                    scope.getClass();
                    // When the caller has not said whether scope changed (bits 1 and 2 both zero),
                    // the composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerState) composerScope).changed(scope) ? 4 : 2;
                    }
                    // Skipping is possible only when the masked bits equal 18 and the force bit is
                    // clear; for example, 18 may skip while 19 always runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerState composer = (ComposerState) composerScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        ModifierChain rowModifier = LayoutHelpers.padding(ColorSchemeValues.surface, 16.0F, 14.0F, 8.0F, 14.0F);
                        AlignmentSpec alignment = WindowBoundsHelper.HorizontalCenter;
                        RowPolicy rowPolicy = LayoutFactory.create(Arrangements.rowDefault, alignment, composer, 48);
                        int rowHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocals rowLocals = composer.currentCompositionLocalMap();
                        ModifierChain rowMaterialized = DurationUtils.applyModifier(composer, rowModifier);
                        NodeDefaults.instance.getClass();
                        composer.startRestartGroup();
                        boolean inserting = composer.inserting;
                        NodeConstructor nodeConstructor = NodeFactory.nodeConstructor;
                        // When inserting, a new node is created; otherwise the node already at
                        // this slot is reused. The calls must run in the same order on every
                        // composition.
                        if (inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeKey setMeasurePolicy = WindowBoundsHelper.SetMeasurePolicy;
                        ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
                        ComposeKey setLocals = WindowBoundsHelper.SetCompositionLocalMap;
                        ComposeNodeKt.set(composer, setLocals, rowLocals);
                        Integer rowHashKey = rowHash;
                        ComposeKey setHash = WindowBoundsHelper.SetCompositeKeyHash;
                        ComposeNodeKt.set(composer, setHash, rowHashKey);
                        ComposeNodeKt.endNode(composer);
                        ComposeKey setModifier = WindowBoundsHelper.SetModifier;
                        ComposeNodeKt.set(composer, setModifier, rowMaterialized);
                        // The text column takes weight 1, so the details label and button get the
                        // remaining width.
                        WeightModifierImpl weight = new WeightModifierImpl(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayouts.create(new SpacedArrangement(5.0F, true, new Checks(2)), WindowBoundsHelper.Start, composer, 6);
                        int columnHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocals columnLocals = composer.currentCompositionLocalMap();
                        ModifierChain columnMaterialized = DurationUtils.applyModifier(composer, weight);
                        composer.startRestartGroup();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
                        ComposeNodeKt.set(composer, setLocals, columnLocals);
                        NodeUpdates.setCompositeKeyHash(columnHash, composer, setHash, composer);
                        ComposeNodeKt.set(composer, setModifier, columnMaterialized);
                        // Each replaceable group needs its own key and a matching end call so the
                        // slot table stays aligned across recompositions.
                        composer.startReplaceableGroup(-301598402);
                        String primaryValue = snapshot.primaryValue;
                        // A blank primary value falls back to the unknown label.
                        String title = StringUtils.isBlank(primaryValue) ? LocalStringResource.getString(R.string.monitor_value_unknown, composer) : primaryValue;
                        composer.endReplaceableGroup(false);
                        CompositionLocalKey theme = LocalThemes.theme;
                        TextStyleValues titleStyle = ((ThemeValues) composer.consume(theme)).typography.title;
                        ShowText.show(title, null, 0L, 0L, FontWeights.Medium, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
                        composer.startReplaceableGroup(-301586037);
                        String sourceText = snapshot.sourceText;
                        if (StringUtils.isBlank(sourceText)) {
                            sourceText = LocalStringResource.getString(R.string.monitor_connections_unknown_source, composer);
                        }
                        composer.endReplaceableGroup(false);
                        composer.startReplaceableGroup(-301581954);
                        // Locale.ROOT keeps uppercasing the same on every device locale; the
                        // Turkish dotless i is the usual case.
                        String protocol = snapshot.protocol.toUpperCase(Locale.ROOT);
                        protocol.getClass();
                        if (StringUtils.isBlank(protocol)) {
                            protocol = LocalStringResource.getString(R.string.monitor_value_unknown, composer);
                        }
                        composer.endReplaceableGroup(false);
                        Long lastSeen = snapshot.lastSeen;
                        String placeholder = "\u2014";
                        String elapsed;
                        if (lastSeen != null) {
                            long lastSeenMillis = lastSeen;
                            // A timestamp in the future clamps to zero. Milliseconds are truncated
                            // to seconds; for example, 65000 ms ago shows as "01:05".
                            long age = System.currentTimeMillis() - lastSeenMillis;
                            elapsed = DateUtils.formatElapsedTime((age < 0L ? 0L : age) / 1000L);
                            elapsed.getClass();
                        } else {
                            elapsed = "\u2014";
                        }
                        // Source, protocol and age are joined with a middle dot.
                        String summary = CollectionUtils.joinToString(UnitUtils.asList(new String[]{sourceText, protocol, elapsed}), " \u00b7 ", null, null, null, 62);
                        TextStyleValues summaryStyle = ((ThemeValues) composer.consume(theme)).typography.body;
                        ShowText.show(summary, null, ((ThemeValues) composer.consume(theme)).colors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, summaryStyle, composer, 0, 24960,
                                110586);
                        // If the joined addresses are blank, the route falls back to the source
                        // and target labels, with blank labels left out.
                        String route = CollectionUtils.joinToString(CollectionUtils.listOfPair(snapshot.sourceAddress, snapshot.destinationAddress), " \u2192 ", null, null, null, 62);
                        if (StringUtils.isBlank(route)) {
                            Iterable labels = UnitUtils.asList(new String[]{snapshot.sourceLabel, snapshot.targetLabel});
                            ArrayList list = new ArrayList<>();
                            for (Object label : labels) {
                                if (!StringUtils.isBlank((String) label)) {
                                    list.add(label);
                                }
                            }
                            route = CollectionUtils.joinToString(list, " \u00b7 ", null, null, null, 62);
                        }
                        // An empty group is still emitted when there is no route, so group
                        // positions stay the same between branches.
                        if (!StringUtils.isBlank(route)) {
                            composer.startReplaceableGroup(-758400885);
                            CompositionLocalKey routeTheme = LocalThemes.theme;
                            TextStyleValues routeStyle = ((ThemeValues) composer.consume(routeTheme)).typography.body;
                            ShowText.show(route, null, ((ThemeValues) composer.consume(routeTheme)).colors.secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, routeStyle, composer, 0,
                                    24960, 110586);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-758088002);
                            composer.endReplaceableGroup(false);
                        }
                        Long downloadRate = snapshot.downloadRate;
                        Long uploadRate = snapshot.uploadRate;
                        // If either rate is known, both are shown and the missing one counts as 0.
                        // When both are null, a dash is shown.
                        String rates = downloadRate != null || uploadRate != null
                                ? StringConcat.concat("\u2193 ", UiHelpers.formatBytes(downloadRate != null ? downloadRate.longValue() : 0L, null, false, 3),
                                "/s \u00b7 \u2191 ", UiHelpers.formatBytes(uploadRate != null ? uploadRate.longValue() : 0L, null, false, 3), "/s") : placeholder;
                        CompositionLocalKey ratesTheme = LocalThemes.theme;
                        TextStyleValues ratesStyle = ((ThemeValues) composer.consume(ratesTheme)).typography.label;
                        ShowText.show(rates, null, ((ThemeValues) composer.consume(ratesTheme)).colors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ratesStyle, composer, 0, 0,
                                131066);
                        // This end call pairs with the column's startRestartGroup; the next one
                        // closes the row.
                        composer.endReplaceableGroup(true);
                        String detailsLabel = LocalStringResource.getString(R.string.monitor_connections_details, composer);
                        long detailsColor = ((ThemeValues) composer.consume(ratesTheme)).colors.secondaryText;
                        boolean expanded = this.isActive;
                        LayoutHelpers.TextLine(expanded, null, detailsLabel, detailsColor, composer, 0, 2);
                        ComposableBlock buttonContent = LambdaHolders.defaultContent;
                        Buttons.button(onClick, null, this.isSelected, null, null, buttonContent, composer, 1572864, 58);
                        composer.endReplaceableGroup(true);
                        // isActive drives both the details label and this expanding section. The
                        // scope bits (changed & 0xe) are passed through.
                        Builders.Surface(scope, expanded, null, WindowBoundsHelper.createFadeSpec(composer), WindowBoundsHelper.createSpringSpec(composer), null, LambdaHolders.composableLambda(-1308260826, new SwitchLambda(3, snapshot), composer), composer,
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
                    BadgeScope scope = (BadgeScope) object;
                    ComposerScope composerScope = (ComposerScope) object2;
                    int changed = (Integer) object3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerState composer = (ComposerState) composerScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        boolean hasSyncError = config.hasSyncError;
                        boolean showRaw = config.showRaw;
                        // The sync-failure chip always comes first when present.
                        if (hasSyncError) {
                            composer.startReplaceableGroup(-1139722705);
                            Chips.chip(LocalStringResource.getString(R.string.mihomo_configuration_sync_failed_chip, composer), null, false, ChipTone.Error,
                                    null, composer, 3072, 22);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1139502636);
                            composer.endReplaceableGroup(false);
                        }
                        // Ordinal 0 maps to remote subscription and 1 to local file. Any other
                        // ordinal goes to Checks.fail.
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
                        String sourceLabel = LocalStringResource.getString(labelId, composer);
                        boolean active = this.isActive;
                        // The same isActive flag is passed to the source, raw, restart and script
                        // chips.
                        Chips.chip(sourceLabel, null, active, null, null, composer, 0, 26);
                        if (showRaw) {
                            composer.startReplaceableGroup(-1138903809);
                            Chips.chip(LocalStringResource.getString(R.string.mihomo_configuration_raw_chip, composer), null, active, null, null, composer, 0, 26);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1138699116);
                            composer.endReplaceableGroup(false);
                        }
                        // In this variant isSelected means a restart is required.
                        if (isSelected) {
                            composer.startReplaceableGroup(-1138654569);
                            Chips.chip(LocalStringResource.getString(R.string.mihomo_configuration_restart_required, composer), null, active, null, null, composer,
                                    0, 26);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1138442188);
                            composer.endReplaceableGroup(false);
                        }
                        if (scriptName != null) {
                            composer.startReplaceableGroup(-1138377212);
                            String scriptLabel;
                            // When showRaw is set, the script is reported as stopped instead of
                            // applied.
                            if (showRaw) {
                                scriptLabel = StringConcat.groupString(composer, -1138284553, R.string.mihomo_configuration_override_script_stopped, composer,
                                        false);
                            } else {
                                composer.startReplaceableGroup(-1138152183);
                                // Fills the "name" placeholder in the template with the script
                                // name.
                                scriptLabel = UiUtils.formatTemplate(LocalStringResource.getString(R.string.mihomo_configuration_override_script_applied, composer),
                                        new ProviderEntryFactory("name", scriptName));
                                composer.endReplaceableGroup(false);
                            }
                            Chips.chip(scriptLabel, null, active, null, null, composer, 0, 26);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1137869804);
                            composer.endReplaceableGroup(false);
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
                    RowContentScope scope = (RowContentScope) object;
                    ComposerScope composerScope = (ComposerScope) object2;
                    int changed = (Integer) object3;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerState composer = (ComposerState) composerScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // isActive switches between the cancel and update buttons. isSelected is
                        // passed only to the update button.
                        if (isActive) {
                            composer.startReplaceableGroup(-1382808182);
                            ActionButtons.textButton(LocalStringResource.getString(R.string.common_cancel, composer), AppIcons.close, onCancel, null, false, composer, 0, 24);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1382577015);
                            ActionButtons.textButton(LocalStringResource.getString(R.string.settings_resource_files_update, composer), AppIcons.download, onUpdate, null, this.isSelected, composer, 0,
                                    8);
                            composer.endReplaceableGroup(false);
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
                    SectionScope scope = (SectionScope) object;
                    ComposerScope composerScope = (ComposerScope) object2;
                    int changed = (Integer) object3;
                    scope.getClass();
                    // Uses the same skip rule as variants 1 and 2.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : defaultRun;
                    int forceFlag = changed & 1;
                    ComposerState composer = (ComposerState) composerScope;
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // The section body captures the schedule, the change callback and both
                        // flags.
                        UiHelpers.section(LocalStringResource.getString(R.string.settings_service_control_schedule, composer),
                                LambdaHolders.composableLambda(734602832, new ScheduleContent(schedule, onChange, isActive, isSelected), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 3 uses the schedule section.
     */
    public MihomoScreenContent(ScheduleState source, StreamAction content, boolean isActive, boolean isSelected) {
        variant = 3;
        this.source = source;
        this.content = content;
        this.isActive = isActive;
        this.isSelected = isSelected;
    }

    /**
     * Variant 2 is chosen because its third parameter is a ThunkAction. The variant 0 constructor
     * takes a boolean in that position instead.
     */
    public MihomoScreenContent(boolean isActive, ThunkAction source, ThunkAction content, boolean isSelected) {
        variant = 2;
        this.isActive = isActive;
        this.source = source;
        this.content = content;
        this.isSelected = isSelected;
    }

    /**
     * Variant 0 uses the monitor connection row; source is its click action.
     */
    public MihomoScreenContent(boolean isActive, ThunkAction source, boolean isSelected, MonitorSnapshot content) {
        variant = 0;
        this.isActive = isActive;
        this.source = source;
        this.isSelected = isSelected;
        this.content = content;
    }
}
