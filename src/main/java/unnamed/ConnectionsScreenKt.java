/*
 * Builds the connection monitor screen as a tree of UI functions that all draw through one
 * composer, passed down as the scoped context. MonitorScreen gathers the monitor snapshot, DNS and
 * rule data, saveable queries, filter and view options, and pause buffers. It filters and sorts
 * that data and hands it to a scaffold, whose content lambdas call the row, card and chip
 * functions below. Each restartable function opens a group and builds a mask of which arguments
 * changed. It skips its body when nothing changed, and on exit stores a block that re-invokes it
 * with the same arguments. Remembered values are read from the composer in call order, so every
 * remembered read must keep its position between runs.
 */
package unnamed;

import android.content.Context;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.MeasurePolicy;

import org.asterisk.zcc.ameta.R;

/**
 * Abstract, so it serves only as a holder for static fields and functions, and nothing here
 * creates an instance.
 */
public abstract class ConnectionsScreenKt {

    /**
     * Built once, when the class is initialised, by the default shape catalog with argument 1.
     */
    public static final RoundedShape chipShape;
    /**
     * Limits width to at most 960 and then fills the width that is left. Wide screens therefore
     * stop at 960, while narrower screens use their full width. Group rows, detail rows, the chip
     * row, the summary card and chain labels all start from this modifier.
     */
    public static final UiModifier contentWidth;
    /**
     * Padding of 12 on the first edge and zero on the other three.
     */
    public static final UiModifier startPadding;

    static {
        chipShape = ShapeCatalog.defaults.createShape(1);
        ModifierFactory factory = ModifierFactory.factory;
        contentWidth = SizeModifiers.widthIn(factory, 0.0F, 960.0F, 1).then(SizeModifiers.fillMaxWidth);
        startPadding = PaddingModifiers.padding(factory, 12.0F, 0.0F, 0.0F, 0.0F, 14);
    }

    /**
     * Draws one app group header as a clickable surface. The header body is a remembered lambda
     * that receives the package name, the resolved label, the index, the group, the count text and
     * the expanded flag. changedFlags carries bits the caller already knows. Each parameter then
     * adds its own three-bit slot: 4 or 2 for the first, 32 or 16 for the second, and so on up to
     * the fifth.
     */
    public static final void ConnectionGroupItem(ConnectionGroup group, boolean expanded, int index, UiModifier modifier,
            FloatProvider onClick, ScopedContext scopedContext, int changedFlags) {
        ChoiceElement composer = (ChoiceElement) scopedContext;
        composer.startGroup(971470700);
        // Each parameter contributes "changed" bits that let the composer skip unchanged content.
        int dirty = changedFlags | (composer.changedInstance(group) ? 4 : 2) | (composer.changed(expanded) ? 32 : 16)
                | (composer.changed(index) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // Mask 0x2493 keeps bit 0 and the unchanged bit of each of the five slots. If all five are
        // unchanged, the masked value is 2+16+128+1024+8192 = 9362, the condition is false and the
        // body may be skipped. One changed argument, for example expanded adding 32 instead of 16,
        // gives 9346 and forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startReplaceGroup(1575445811);
            AppInfo app = group.app;
            List connections = group.connections;
            String label = app.label;
            // A blank app label falls back to the localized unknown-source text. The replace group
            // keeps this resource lookup in its own group.
            String appLabel = StringSplitter.isBlankText(label)
                    ? StringResources.text(R.string.monitor_connections_unknown_source, composer) : label;
            composer.endGroup(false);
            String packageName = group.app.packageName;
            // The count picks the plural form and is also the inserted number, so three
            // connections select the plural form for 3 and format 3 into it.
            String countText = StringResources.pluralText(R.plurals.monitor_connections_app_count, connections.size(),
                    new Object[]{connections.size()}, composer);
            // The caller's modifier is chained after the shared width limit, so it adds to the 960
            // cap rather than replacing it.
            UiModifier itemModifier = ConnectionsScreenKt.contentWidth.then(modifier);
            LocalKey themeLocal = Locals.LocalMonitorTheme;
            // The theme is read from the composition local on every run rather than cached, so a
            // different theme provided above this item applies on the next run.
            SurfaceColors colors = MapUtils.animateColor(((MonitorTheme) composer.consume(themeLocal)).colors.primary, 0L,
                    composer, 24576, 14);
            // onClick makes the whole surface clickable. dirty >> 12 & 0xe moves onClick's slot
            // from bits 13-15 down to bits 1-3, the callee's first slot, so the surface can tell
            // whether the handler changed.
            SizeUtil.surface(onClick, itemModifier, false, ((MonitorTheme) composer.consume(themeLocal)).shapes.padding,
                    colors, null, null, null,
                    ComposeUtils.remember(1122569441,
                            new AppCountLambda(packageName, appLabel, index, group, countText, expanded), composer),
                    composer, dirty >> 12 & 0xe | 0x6000000, 228);
        } else {
            // Nothing relevant changed, so the composer jumps over the stored contents and keeps
            // the previous output.
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its block is set to re-invoke this function with the
        // original arguments.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The block keeps the caller's changedFlags, not the locally computed dirty mask.
            restartScope.block = new GroupItemLambda(group, expanded, index, modifier, onClick, changedFlags);
        }
    }

    /**
     * Shows a tile 44 high, clipped to a rounded shape, with the theme surface color behind it.
     * Inside is either a network icon in the error color, when no package name is given, or an
     * image built from the uid and package name.
     */
    public static final void MonitorSection(String packageName, String contentDescription, int uid,
            ScopedContext scopedContext, int changedFlags) {
        ChoiceElement composer = (ChoiceElement) scopedContext;
        composer.startGroup(139393117);
        int dirty = (composer.changed(packageName) ? 4 : 2) | changedFlags
                | (composer.changed(contentDescription) ? 32 : 16) | (composer.changed(uid) ? 256 : 128);
        // Mask 0x93 covers bit 0 and the unchanged bits of the three slots. packageName,
        // contentDescription and uid all unchanged give 2+16+128 = 146, which allows the skip.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier clipped = ScrollModifiers.clip(SizeModifiers.height(ModifierFactory.factory, 44.0F),
                    IconShapes.rounded);
            LocalKey themeLocal = Locals.LocalMonitorTheme;
            UiModifier background = ComposeUtils.background(clipped,
                    ((MonitorTheme) composer.consume(themeLocal)).colors.surface, ColorFactory.shape);
            BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(UiConstants.TopStart, false);
            // The key hash, the current locals and the materialized modifier are captured before
            // the node starts and then written into the node by the setters below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap localsMap = composer.currentCompositionContext();
            UiModifier materialized = NodeModifiers.materialize(composer, background);
            composer.startNode();
            // On the first run, while the composer is inserting, a new layout node is created.
            // Later runs reuse the existing node and only re-apply its setters.
            if (composer.inserting) {
                composer.createNode(NodeFactories.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.setValue(composer, UiConstants.SetMeasurePolicy, measurePolicy);
            ComposeNodes.setValue(composer, UiConstants.SetCompositionContext, localsMap);
            Integer boxedHash = keyHash;
            ComposeNodes.setValue(composer, UiConstants.SetCompositeKeyHash, boxedHash);
            ComposeNodes.endComposableNode(composer);
            ComposeNodes.setValue(composer, UiConstants.SetModifier, materialized);
            // The two branches use replace groups with different keys. Moving from a null package
            // name to a real one therefore replaces the icon's group instead of reusing its slots
            // for the image.
            if (packageName == null) {
                composer.startReplaceGroup(410023488);
                IconView.draw(AppIcons.network, null, null, ((MonitorTheme) composer.consume(themeLocal)).colors.error,
                        composer, 48, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(410233389);
                // dirty & 0x70 forwards contentDescription's change bits in the same position,
                // because contentDescription is also the image call's second parameter.
                AppImage.image(new BackgroundColorClickAction(uid, packageName), contentDescription,
                        SizeModifiers.fillMaxSize, null, composer, dirty & 0x70 | 0x180180, 1976);
                composer.endGroup(false);
            }
            // endGroup(true) closes the node opened by startNode. The replace groups inside use
            // endGroup(false).
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DispatchAction(uid, changedFlags, packageName, contentDescription);
        }
    }

    /**
     * Renders one connection as a selectable card. The card content receives the app info, index,
     * close callback, closable flag, connection, close time and the joined chain path. closedAt is
     * null unless the caller looked up a close time.
     */
    public static final void ConnectionDetailsRow(Connection connection, AppInfo appInfo, int index, boolean selected,
            FloatProvider onClick, FloatProvider onClose, boolean closable, UiModifier modifier, Long closedAt,
            ScopedContext scopedContext, int changedFlags) {
        ChoiceElement composer = (ChoiceElement) scopedContext;
        composer.startGroup(177984150);
        int flags = changedFlags | (composer.changed(connection) ? 4 : 2) | (composer.changed(appInfo) ? 32 : 16)
                | (composer.changed(index) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changedInstance(onClose) ? 131072 : 65536)
                | (composer.changed(closable) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        // Nine parameters need nine slots above bit 0, so closedAt's slot sits at bits 25-27 and
        // is OR-ed in here. With every argument unchanged, the masked value is
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922.
        int dirty = (composer.changed(closedAt) ? 67108864 : 33554432) | flags;
        int one = 1;
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            List chains = connection.chains;
            // The chains go through the same reversing wrapper used for closed connections in
            // MonitorScreen, so the last entry comes first. For example, chains X, Y, Z give "Z →
            // Y → X".
            String chainText = CollectionUtils.joinToString(new IterableWrapper(chains), " \u2192 ", null, null, null,
                    62);
            UiModifier rowModifier = contentWidth.then(modifier);
            // selected occupies bits 10-12, and a masked value of 2048 means it changed. Only
            // then, or on the first run, is the selection handler rebuilt with the new flag.
            int selectedChanged = (dirty & 0x1c00) != 2048 ? 0 : one;
            Object toggleValue = composer.rememberedValue();
            if (selectedChanged != 0 || toggleValue == Sentinel.EMPTY) {
                toggleValue = new SelectedSemantics(selected);
                composer.updateRememberedValue(toggleValue);
            }
            // Selection semantics come from the remembered handler built from selected. The click
            // handler is passed separately to the card below.
            UiModifier selectableModifier = SemanticsModifiers.selectable(rowModifier, false, (DispatchFloat) toggleValue);
            long containerColor = ((MonitorTheme) composer.consume(Locals.LocalMonitorTheme)).colors.secondary;
            ComposableLambda content = ComposeUtils.remember(-146708275,
                    new DetailsContentLambda(appInfo, index, onClose, closable, connection, closedAt, chainText),
                    composer);
            // Shifting by 9 brings selected's slot to bits 1-3 and onClick's slot to bits 4-6, and
            // both are forwarded in the card's flags.
            int shifted = dirty >> 9;
            ComposeUtils.selectableCard(shifted & 0xe | 0x180000 | shifted & 0x70, 40, containerColor, 0L, content,
                    composer, onClick, selectableModifier, selected, false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DetailsRowLambda(connection, appInfo, index, selected, onClick, onClose, closable,
                    modifier, closedAt, changedFlags);
        }
    }

    /**
     * Draws one filter chip per entry of filters in a laid-out row. A chip is marked selected when
     * its option equals selected, and tapping it hands that option to onSelect.
     */
    public static final void FilterChips(List filters, FilterType selected, DispatchFloat onSelect,
            ScopedContext scopedContext, int changedFlags) {
        ChoiceElement composer = (ChoiceElement) scopedContext;
        composer.startGroup(-449306780);
        // selected is compared by ordinal, so only a change to a different constant counts as a
        // change.
        int dirty = changedFlags | (composer.changed(filters) ? 4 : 2)
                | (composer.changed(selected.ordinal()) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ScrollPosition scrollPosition = ScrollModifiers.rememberScrollState(composer);
            UiModifier scrolled = ScrollModifiers.horizontalScroll(contentWidth, scrollPosition, false, 14);
            // Chips are spaced 8 apart and vertically centered.
            MeasurePolicy rowPolicy = RowHelpers.rememberRow(
                    new RowSpacing(8.0F, true, null), UiConstants.CenterVertically,
                    composer, 54);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            LocalsMap localsMap = composer.currentCompositionContext();
            UiModifier materialized = NodeModifiers.materialize(composer, scrolled);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.Constructor);
            } else {
                composer.useNode();
            }
            ComposeNodes.setValue(composer, UiConstants.SetMeasurePolicy, rowPolicy);
            ComposeNodes.setValue(composer, UiConstants.SetCompositionContext, localsMap);
            Integer boxedHash = keyHash;
            ComposeNodes.setValue(composer, UiConstants.SetCompositeKeyHash, boxedHash);
            ComposeNodes.endComposableNode(composer);
            ComposeNodes.setValue(composer, UiConstants.SetModifier, materialized);
            composer.startReplaceGroup(-1103986805);
            // The loop reads one remembered slot per option, so the list's size and order decide
            // where each handler is stored. The surrounding replace group keeps this
            // variable-length block apart from the node setup.
            for (FilterType option : (List<FilterType>) filters) {
                boolean isSelected = selected == option;
                // The handler is rebuilt when onSelect is a new instance (its slot, bits 7-9,
                // equals 256) or the option at this position changed, for example after Dns is
                // dropped from the list. The bitwise | means composer.changed always runs, so the
                // composer's reads stay in the same order on every pass.
                boolean invalid = (dirty & 0x380) == 256 | composer.changed(option.ordinal());
                Object onClickValue = composer.rememberedValue();
                if (invalid || onClickValue == Sentinel.EMPTY) {
                    onClickValue = new ToggleLambda(onSelect, option, (byte) 26);
                    composer.updateRememberedValue(onClickValue);
                }
                FloatProvider onClick = (FloatProvider) onClickValue;
                int ordinal = option.ordinal();
                int labelRes;
                // Labels map by ordinal 0 to 4: app, proxy, direct, DNS, rules. Any other ordinal
                // reaches the default branch and ends in an exception, so a new FilterType
                // constant needs a case here.
                switch (ordinal) {
                    case 0:
                        labelRes = R.string.monitor_filter_app;
                        break;
                    case 1:
                        labelRes = R.string.monitor_filter_proxy;
                        break;
                    case 2:
                        labelRes = R.string.monitor_filter_direct;
                        break;
                    case 3:
                        labelRes = R.string.monitor_filter_dns;
                        break;
                    case 4:
                        labelRes = R.string.monitor_filter_rules;
                        break;
                    default:
                        ErrorThrower.unexpectedValue(option);
                        throw null;
                }
                // Each chip receives only its selected flag, its remembered click handler and its
                // localized label.
                UserChecks.FilterChip(isSelected, onClick, StringResources.text(labelRes, composer), null, false, null,
                        composer, 0, 120);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FilterChipsLambda(filters, selected, onSelect, changedFlags, (byte) 12);
        }
    }

    /**
     * Lists the detail rows for one connection: close time when present, source, target, process,
     * network, rule, chain, provider sources, download and upload. Every row goes through InfoRow,
     * so blank values produce no row.
     */
    public static final void ConnectionInfo(Connection connection, String chainText, Long closedAt,
            ScopedContext scopedContext, int changedFlags) {
        ChoiceElement composer = (ChoiceElement) scopedContext;
        composer.startGroup(-385294318);
        int dirty;
        // If the caller already set bits 1-2, it knows whether connection changed and the check is
        // skipped. Bit 3 chooses an identity comparison instead of equality.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(connection) : composer.changedInstance(connection))
                    ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The same rule applies to chainText (bits 4-5) and closedAt (bits 7-8): a check runs only
        // when the caller left those bits clear.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(chainText) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(closedAt) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Iterable tags = connection.tags;
            ArrayList sources = new ArrayList<>();
            // Blank tags are dropped and duplicates removed before joining with a middle dot. For
            // example, tags "a", "" and "a" give "a".
            for (Object tag : tags) {
                if (!StringSplitter.isBlankText((String) tag)) {
                    sources.add(tag);
                }
            }
            String providerText = CollectionUtils.joinToString(CollectionUtils.distinct(sources), " \u00b7 ", null, null,
                    null, 62);
            // When there is no close time, an empty replace group is still emitted, so both
            // branches have the same group structure.
            if (closedAt == null) {
                composer.startReplaceGroup(2144805988);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2144805989);
                long closedMillis = closedAt.longValue();
                String closedLabel = StringResources.text(R.string.monitor_connections_closed_time, composer);
                // closedAt is read as epoch milliseconds and formatted with the default date-time
                // style for the device's default locale.
                String closedTime = DateFormat.getDateTimeInstance().format(new Date(closedMillis));
                InfoRow(closedLabel, closedTime, composer, 0);
                composer.endGroup(false);
            }
            InfoRow(StringResources.text(R.string.monitor_connections_source, composer), connection.source, composer, 0);
            InfoRow(StringResources.text(R.string.monitor_connections_target, composer), connection.target, composer, 0);
            InfoRow(StringResources.text(R.string.monitor_connections_process, composer), connection.process, composer,
                    0);
            String networkLabel = StringResources.text(R.string.monitor_connections_network, composer);
            // Locale.ROOT makes the upper-casing independent of the device language.
            String network = connection.network.toUpperCase(Locale.ROOT);
            InfoRow(networkLabel, network, composer, 0);
            String ruleLabel = StringResources.text(R.string.monitor_connections_rule, composer);
            // Rule name and group are joined after blanks are removed. A name "MATCH" with a blank
            // group gives "MATCH", and two blanks give an empty string that InfoRow then hides.
            Iterable ruleParts = ListBuilders.listOf(new String[]{connection.ruleName, connection.ruleGroup});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : ruleParts) {
                if (!StringSplitter.isBlankText((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            InfoRow(ruleLabel, CollectionUtils.joinToString(nonBlankParts, " \u00b7 ", null, null, null, 62), composer, 0);
            // dirty & 0x70 passes chainText's change bits on, because chainText is InfoRow's
            // second parameter and occupies the same slot.
            InfoRow(StringResources.text(R.string.monitor_connections_chain, composer), chainText, composer,
                    dirty & 0x70);
            // The provider row appears only when at least one non-blank tag was found. The else
            // branch emits a matching empty group.
            if (!StringSplitter.isBlankText(providerText)) {
                composer.startReplaceGroup(2145703780);
                InfoRow(StringResources.text(R.string.monitor_connections_provider_sources, composer), providerText,
                        composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2145838320);
                composer.endGroup(false);
            }
            InfoRow(StringResources.text(R.string.monitor_connections_download, composer),
                    SetOps.formatBytes(connection.downloadBytes, null, false, 3), composer, 0);
            InfoRow(StringResources.text(R.string.monitor_connections_upload, composer),
                    SetOps.formatBytes(connection.uploadBytes, null, false, 3), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ConnectionInfoLambda(connection, chainText, closedAt, changedFlags, (byte) 8);
        }
    }

    /**
     * Top-level monitor screen. The selected filter switches it between the connection views, the
     * rule list and the DNS records. While paused is true, it shows pausedBucket, pausedSnapshot
     * and pausedDns instead of the live data.
     */
    public static final void MonitorScreen(FloatProvider navigator, ScopedContext scopedContext, int changedFlags) {
        // Used for both traffic arguments when closed connections are copied for display.
        Long zero = 0L;
        ChoiceElement composer = (ChoiceElement) scopedContext;
        composer.startGroup(-703924987);
        int dirty = changedFlags | (composer.changed(navigator) ? 4 : 2);
        // There is only one parameter, so the check covers bit 0 and the navigator's slot, where 2
        // means unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            float topInset = DensityHelpers.density(composer);
            ContentActions profileScope = (ContentActions) composer.consume(ContentLocals.LocalContentActions);
            StateHolder appState = MutableFlag.of(AppStateLocals.collectState((AppComponent) composer.consume(AppLocals.LocalAppComponent),
                    by1.of(composer)));
            MonitorRepository repository = profileScope.monitor;
            // Collecting the repository state makes this function run again whenever that state
            // emits, and the snapshot is read from the current value.
            ObservedState monitorState = FlowStates.collect(repository.state, composer);
            MonitorSnapshot snapshot = ((MonitorStateValue) monitorState.getValue()).snapshot;
            // The scope is created on the first run and kept afterwards. Row close actions and the
            // close-all confirmation receive it.
            Object scopeValue = composer.rememberedValue();
            Object empty = Sentinel.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            UiScope scope = (UiScope) scopeValue;
            Context context = (Context) composer.consume(AndroidLocals.context);
            // Row height of 44 converted to pixels; at density 2.5 this is 110.
            int rowHeightPx = ((DensityInfo) composer.consume(DensityLocals.density)).toPx(44.0F);
            // Each saveable state below has an empty key array, so no key change resets it. Its
            // first value comes from a SaverInit remembered once, each with its own byte argument.
            Object[] connectionQueryKeys = new Object[0];
            Object connectionQueryInit = composer.rememberedValue();
            if (connectionQueryInit == empty) {
                connectionQueryInit = new SaverInit((byte) 17);
                composer.updateRememberedValue(connectionQueryInit);
            }
            StateHolder connectionQuery = (StateHolder) SaverHelpers.rememberSavableState(connectionQueryKeys,
                    (FloatProvider) connectionQueryInit, composer, 48);
            Object[] ruleQueryKeys = new Object[0];
            Object ruleQueryInit = composer.rememberedValue();
            if (ruleQueryInit == empty) {
                ruleQueryInit = new SaverInit((byte) 18);
                composer.updateRememberedValue(ruleQueryInit);
            }
            StateHolder ruleQuery = (StateHolder) SaverHelpers.rememberSavableState(ruleQueryKeys,
                    (FloatProvider) ruleQueryInit, composer, 48);
            Object[] dnsQueryKeys = new Object[0];
            Object dnsQueryInit = composer.rememberedValue();
            if (dnsQueryInit == empty) {
                dnsQueryInit = new SaverInit((byte) 19);
                composer.updateRememberedValue(dnsQueryInit);
            }
            StateHolder dnsQuery = (StateHolder) SaverHelpers.rememberSavableState(dnsQueryKeys,
                    (FloatProvider) dnsQueryInit, composer, 48);
            Object[] dnsProtocolKeys = new Object[0];
            Object dnsProtocolInit = composer.rememberedValue();
            if (dnsProtocolInit == empty) {
                dnsProtocolInit = new SaverInit((byte) 20);
                composer.updateRememberedValue(dnsProtocolInit);
            }
            StateHolder dnsProtocol = (StateHolder) SaverHelpers.rememberSavableState(dnsProtocolKeys,
                    (FloatProvider) dnsProtocolInit, composer, 48);
            Object[] dnsSourceKeys = new Object[0];
            Object dnsSourceInit = composer.rememberedValue();
            if (dnsSourceInit == empty) {
                dnsSourceInit = new SaverInit((byte) 21);
                composer.updateRememberedValue(dnsSourceInit);
            }
            StateHolder dnsSourceFilter = (StateHolder) SaverHelpers.rememberSavableState(dnsSourceKeys,
                    (FloatProvider) dnsSourceInit, composer, 48);
            // DNS availability is null until the repository flow supplies a value.
            StateHolder dnsAvailable = FlowStates.collectWithInitial(repository.dnsAvailable, null, composer, 48);
            // The Boolean value is compared rather than the state object, so the filter list is
            // rebuilt whenever availability changes.
            boolean dnsChanged = composer.changed((Boolean) dnsAvailable.getValue());
            Object filtersValue = composer.rememberedValue();
            FilterType dnsFilter = FilterType.Dns;
            // Filters keep FilterType's declared order. Dns is kept only when availability is
            // exactly TRUE, so both null and FALSE hide it.
            if (dnsChanged || filtersValue == empty) {
                ArrayList available = new ArrayList<>();
                filtersValue = available;
                List entries = FilterType.entries;
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    Object entry = entryIterator.next();
                    // The DNS filter is only offered while DNS data is available.
                    if ((FilterType) entry != dnsFilter
                            || EqualityUtil.equal((Boolean) dnsAvailable.getValue(), Boolean.TRUE)) {
                        available.add(entry);
                    }
                }
                composer.updateRememberedValue(filtersValue);
            }
            List filters = (List) filtersValue;
            Object[] filterKeys = new Object[0];
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new SaverInit((byte) 22);
                composer.updateRememberedValue(filterInit);
            }
            StateHolder selectedFilter = (StateHolder) SaverHelpers.rememberSavableState(filterKeys,
                    (FloatProvider) filterInit, composer, 48);
            // A saved filter that is no longer offered falls back to App for this run. For
            // example, a saved Dns selection shows the App view once DNS becomes unavailable. The
            // saved state itself is not changed here.
            FilterType filter = (FilterType) selectedFilter.getValue();
            if (!filters.contains(filter)) {
                filter = null;
            }
            FilterType appFilter = FilterType.App;
            if (filter == null) {
                filter = appFilter;
            }
            Boolean dnsAvailableValue = (Boolean) dnsAvailable.getValue();
            // The effect is launched keyed on the availability value, so it restarts when that
            // value changes. It is rebuilt when either state object changes.
            boolean effectChanged = composer.changed(dnsAvailable) | composer.changed(selectedFilter);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new ShowAllEffect(dnsAvailable, selectedFilter, null, (byte) 0);
                composer.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(composer, (SuspendBlock) effectValue, dnsAvailableValue);
            FilterType rulesFilter = FilterType.Rules;
            boolean rulesShown;
            if (filter == rulesFilter) {
                rulesShown = true;
            } else {
                rulesShown = false;
            }
            boolean dnsShown;
            if (filter == dnsFilter) {
                dnsShown = true;
            } else {
                dnsShown = false;
            }
            Object[] sortKeys = new Object[0];
            Object sortInit = composer.rememberedValue();
            if (sortInit == empty) {
                sortInit = new SaverInit((byte) 23);
                composer.updateRememberedValue(sortInit);
            }
            StateHolder sortOrder = (StateHolder) SaverHelpers.rememberSavableState(sortKeys, (FloatProvider) sortInit,
                    composer, 48);
            Object[] busyKeys = new Object[0];
            Object busyInit = composer.rememberedValue();
            if (busyInit == empty) {
                busyInit = new SaverInit((byte) 24);
                composer.updateRememberedValue(busyInit);
            }
            StateHolder busyState = (StateHolder) SaverHelpers.rememberSavableState(busyKeys, (FloatProvider) busyInit,
                    composer, 48);
            // Three separate remembered objects, one each for the connection, rule and DNS
            // content.
            DirectionBounds connectionListState = DirectionHelpers.rememberDirectionBounds(composer);
            DirectionBounds ruleListState = DirectionHelpers.rememberDirectionBounds(composer);
            DirectionBounds dnsListState = DirectionHelpers.rememberDirectionBounds(composer);
            Object expandedAppsValue = composer.rememberedValue();
            // Holds the app keys of expanded groups and starts empty. The item list below checks
            // group.app.key against it.
            if (expandedAppsValue == empty) {
                expandedAppsValue = MutableFlag.mutableStateOf(EmptyItemSet.INSTANCE);
                composer.updateRememberedValue(expandedAppsValue);
            }
            StateHolder expandedApps = (StateHolder) expandedAppsValue;
            Object[] dialogKeys = new Object[0];
            Object dialogInit = composer.rememberedValue();
            if (dialogInit == empty) {
                dialogInit = new SaverInit((byte) 25);
                composer.updateRememberedValue(dialogInit);
            }
            StateHolder showCloseAll = (StateHolder) SaverHelpers.rememberSavableState(dialogKeys,
                    (FloatProvider) dialogInit, composer, 48);
            Object[] closingKeys = new Object[0];
            Object closingInit = composer.rememberedValue();
            if (closingInit == empty) {
                closingInit = new SaverInit((byte) 26);
                composer.updateRememberedValue(closingInit);
            }
            StateHolder closingAll = (StateHolder) SaverHelpers.rememberSavableState(closingKeys,
                    (FloatProvider) closingInit, composer, 48);
            // Pause buffers: paused starts false, pausedDns starts null, and pausedSnapshot starts
            // with the snapshot of the first run.
            Object pausedValue = composer.rememberedValue();
            if (pausedValue == empty) {
                pausedValue = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pausedValue);
            }
            StateHolder paused = (StateHolder) pausedValue;
            Object pausedDnsValue = composer.rememberedValue();
            if (pausedDnsValue == empty) {
                pausedDnsValue = MutableFlag.mutableStateOf(null);
                composer.updateRememberedValue(pausedDnsValue);
            }
            StateHolder pausedDns = (StateHolder) pausedDnsValue;
            Object pausedSnapshotValue = composer.rememberedValue();
            if (pausedSnapshotValue == empty) {
                pausedSnapshotValue = MutableFlag.mutableStateOf(snapshot);
                composer.updateRememberedValue(pausedSnapshotValue);
            }
            StateHolder pausedSnapshot = (StateHolder) pausedSnapshotValue;
            Object trackerValue = composer.rememberedValue();
            // The holder and its fresh bucket are created once and then kept for all later runs.
            if (trackerValue == empty) {
                ConnectionsHolder holder = new ConnectionsHolder();
                trackerValue = holder;
                holder.bucket = new ConnectionBucket();
                composer.updateRememberedValue(trackerValue);
            }
            ConnectionsHolder tracker = (ConnectionsHolder) trackerValue;
            Object liveBucketValue = composer.rememberedValue();
            if (liveBucketValue == empty) {
                liveBucketValue = MutableFlag.mutableStateOf(new ConnectionBucket());
                composer.updateRememberedValue(liveBucketValue);
            }
            StateHolder liveBucket = (StateHolder) liveBucketValue;
            Object pausedBucketValue = composer.rememberedValue();
            if (pausedBucketValue == empty) {
                // At first the paused bucket holds the same bucket object as the live state.
                pausedBucketValue = MutableFlag.mutableStateOf((ConnectionBucket) liveBucket.getValue());
                composer.updateRememberedValue(pausedBucketValue);
            }
            StateHolder pausedBucket = (StateHolder) pausedBucketValue;
            Object showClosedValue = composer.rememberedValue();
            if (showClosedValue == empty) {
                showClosedValue = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showClosedValue);
            }
            StateHolder showClosed = (StateHolder) showClosedValue;
            Object lastEnabledValue = composer.rememberedValue();
            if (lastEnabledValue == empty) {
                // Starts with the enabled flag as it was on the first run.
                lastEnabledValue = MutableFlag.mutableStateOf(((AppState) appState.getValue()).proxyRunning);
                composer.updateRememberedValue(lastEnabledValue);
            }
            StateHolder lastEnabled = (StateHolder) lastEnabledValue;
            Boolean enabled = ((AppState) appState.getValue()).proxyRunning;
            // SyncEffect receives the tracker, the snapshot, lastEnabled, the app state, both
            // buckets, the close-all flag, the pause flags, the busy state and the paused
            // snapshot. It is rebuilt when the app state, tracker, snapshot, close-all flag or
            // busy state changes. It is relaunched when enabled or snapshot changes.
            boolean syncChanged = composer.changed(appState) | composer.changedInstance(tracker)
                    | composer.changedInstance(snapshot) | composer.changed(showCloseAll) | composer.changed(busyState);
            Object syncValue = composer.rememberedValue();
            if (syncChanged || syncValue == empty) {
                syncValue = new SyncEffect(tracker, snapshot, lastEnabled, appState, liveBucket, showCloseAll, paused,
                        pausedDns, busyState, pausedBucket, pausedSnapshot, null);
                composer.updateRememberedValue(syncValue);
            }
            Effects.launchedEffectPair(enabled, snapshot, (SuspendBlock) syncValue, composer);
            // While paused the frozen bucket is shown; otherwise the live one.
            ConnectionBucket bucket = ((Boolean) paused.getValue()).booleanValue()
                    ? (ConnectionBucket) pausedBucket.getValue() : (ConnectionBucket) liveBucket.getValue();
            List shownConnections;
            // The closed view lists every value of the bucket's connection map, walked backwards
            // through the wrapper's ListIterator so the last entry comes first. Each one is copied
            // with both traffic values zero. The open view uses the active list as it stands.
            if ((Boolean) showClosed.getValue()) {
                List closedEntries = CollectionUtils.toList((Iterable) bucket.connections.values());
                IterableWrapper reversed = new IterableWrapper(closedEntries);
                // Capacity falls back to 10 when the wrapper's size cannot be read.
                int capacity = CollectionSizes.sizeOrDefault(reversed, 10);
                ArrayList copies = new ArrayList<>(capacity);
                shownConnections = copies;
                Iterator reversedIterator = reversed.iterator();
                while (true) {
                    ListIterator delegate = (ListIterator) ((ReversedIterator) reversedIterator).delegate;
                    if (!delegate.hasPrevious()) {
                        break;
                    }
                    copies.add(Connection.withTraffic((Connection) ((ConnectionEntry) delegate.previous()).connection,
                            zero, zero));
                }
            } else {
                shownConnections = bucket.active;
            }
            // Active keys always come from the live bucket, even while paused. Close buttons and
            // close-all therefore follow the live active list, not the frozen one.
            boolean activeChanged = composer.changed(((ConnectionBucket) liveBucket.getValue()).active);
            Object activeValue = composer.rememberedValue();
            if (activeChanged || activeValue == empty) {
                Iterable active = ((ConnectionBucket) liveBucket.getValue()).active;
                HashSet ids = new HashSet<>();
                activeValue = ids;
                for (Connection activeConnection : (Iterable<Connection>) active) {
                    ids.add(activeConnection.key);
                }
                composer.updateRememberedValue(activeValue);
            }
            HashSet activeIds = (HashSet) activeValue;
            String closeFailedText = StringResources.text(R.string.monitor_connections_close_failed, composer);
            String closeAllFailedText = StringResources.text(R.string.monitor_connections_close_all_failed, composer);
            // The rules view takes priority over DNS, and DNS over connections. Both flags come
            // from one filter, so at most one is true.
            ScreenTracker.track(rulesShown ? ScreenKind.Rules : dnsShown ? ScreenKind.Dns : ScreenKind.Connections, null,
                    composer, 0, 2);
            MonitorSnapshot displaySnapshot = (MonitorSnapshot) pausedSnapshot.getValue();
            boolean isPaused = (Boolean) paused.getValue();
            if (!isPaused) {
                displaySnapshot = snapshot;
            }
            String query = (String) connectionQuery.getValue();
            SortOrder order = (SortOrder) sortOrder.getValue();
            // The connection filtering below runs again only when the shown list, the query, the
            // filter or the sort order changes.
            boolean filterChanged = composer.changed(shownConnections) | composer.changed(query)
                    | composer.changed(filter.ordinal()) | composer.changed(order.ordinal());
            Object filteredValue = composer.rememberedValue();
            EmptyItems noItems = EmptyItems.INSTANCE;
            if (filterChanged || filteredValue == empty) {
                // Only the connection views search here; the Dns and Rules views get an empty list
                // because they show their own data.
                if (filter != dnsFilter && filter != rulesFilter) {
                    String rawQuery = (String) connectionQuery.getValue();
                    FilterMatcher matcher = filter.matcher;
                    SortOrder currentOrder = (SortOrder) sortOrder.getValue();
                    String trimmed = StringSplitter.trimText(rawQuery).toString();
                    Locale locale = Locale.ROOT;
                    String needle = trimmed.toLowerCase(locale);
                    ArrayList matched = new ArrayList<>();
                    for (Object item : shownConnections) {
                        Connection candidate = (Connection) item;
                        int groupMatches;
                        // With a matcher, only connections whose matchFilter result for the first
                        // chain and app id equals that matcher are kept. A null matcher keeps
                        // everything.
                        if (matcher != null) {
                            if (SizeUtil.matchFilter((String) CollectionUtils.first(candidate.chains),
                                    candidate.appId) != matcher) {
                                groupMatches = 0;
                            } else {
                                groupMatches = 1;
                            }
                        } else {
                            groupMatches = 1;
                        }
                        int textMatches;
                        if (needle.length() != 0) {
                            // The searched text joins target, source, process, user, all chains,
                            // all tags, rule name and rule group with spaces. A query containing a
                            // space can therefore match across two neighbouring fields, for
                            // example the end of the target and the start of the source.
                            String haystack = candidate.target + " " + candidate.source + " " + candidate.process + " "
                                    + candidate.user + " "
                                    + CollectionUtils.joinToString(candidate.chains, " ", null, null, null, 62) + " "
                                    + CollectionUtils.joinToString(candidate.tags, " ", null, null, null, 62) + " "
                                    + candidate.ruleName + " " + candidate.ruleGroup;
                            Locale rootLocale = Locale.ROOT;
                            String lowered = haystack.toLowerCase(rootLocale);
                            if (!StringSplitter.containsText(lowered, needle, false)) {
                                textMatches = 0;
                            } else {
                                textMatches = 1;
                            }
                        } else {
                            textMatches = 1;
                        }
                        if (groupMatches != 0 && textMatches != 0) {
                            matched.add(item);
                        }
                    }
                    // Matches are sorted with the comparator for the current sort order before the
                    // result is remembered.
                    filteredValue = CollectionUtils.sortedWith(matched, new SortComparator(currentOrder, (byte) 1));
                } else {
                    filteredValue = noItems;
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filteredConnections = (List) filteredValue;
            boolean contextChanged = composer.changed(context);
            Object appContextValue = composer.rememberedValue();
            // A new AppContext is built only when the platform context changes.
            if (contextChanged || appContextValue == empty) {
                appContextValue = new AppContext(context);
                composer.updateRememberedValue(appContextValue);
            }
            AppContext appContext = (AppContext) appContextValue;
            Iterable appGroups;
            // App groups are built only for the App filter. derivedState runs ResourceUpdateTask
            // over the filtered connections and the app context, with the empty list as its first
            // argument. Other filters use the empty list.
            if (filter == appFilter) {
                composer.startReplaceGroup(1700989751);
                boolean groupsChanged = composer.changedInstance(filteredConnections)
                        | composer.changedInstance(appContext);
                Object loadValue = composer.rememberedValue();
                if (groupsChanged || loadValue == empty) {
                    loadValue = new AppLookupTask(filteredConnections, appContext, null, (byte) 7);
                    composer.updateRememberedValue(loadValue);
                }
                appGroups = (List) DerivedHelpers.derivedState(noItems, filteredConnections, appContext,
                        (SuspendBlock) loadValue, composer, 518).getValue();
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2133089936);
                composer.endGroup(false);
                appGroups = noItems;
            }
            Set expanded = (Set) expandedApps.getValue();
            boolean itemsChanged = composer.changed(appGroups) | composer.changed(expanded);
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                Set expandedKeys = (Set) expandedApps.getValue();
                AppInfo fallback = AppInfoDefaults.fallback;
                ItemListBuilder builder = ListBuilders.createBuilder();
                // Each group adds a header item, followed by one item per connection only when its
                // app key is expanded. For example, A with two connections (expanded) and B
                // (collapsed) give header A, A1, A2, header B.
                for (ConnectionGroup group : (Iterable<ConnectionGroup>) appGroups) {
                    builder.add(new GroupHeaderItem(group));
                    if (expandedKeys.contains(group.app.key)) {
                        for (Connection groupConnection : (List<Connection>) group.connections) {
                            builder.add(new ConnectionItemLambda(group, groupConnection));
                        }
                    }
                }
                itemsValue = ListBuilders.build(builder);
                composer.updateRememberedValue(itemsValue);
            }
            List appItems = (List) itemsValue;
            boolean enabledNow = ((AppState) appState.getValue()).proxyRunning;
            LoadStatus loading = LoadStatus.Loading;
            LoadStatus stopped = LoadStatus.ServiceStopped;
            MonitorStatus ruleStatus;
            // A disabled app gets an empty status, a stopped rule service is shown with the
            // loading state, and otherwise the repository's rule status is used as it is.
            if (!enabledNow) {
                ruleStatus = new MonitorStatus(null, null, 15);
            } else if (((MonitorStateValue) monitorState.getValue()).ruleStatus.state == stopped) {
                ruleStatus = new MonitorStatus(null, loading, 13);
            } else {
                ruleStatus = ((MonitorStateValue) monitorState.getValue()).ruleStatus;
            }
            Iterable rules = ruleStatus.rules;
            String ruleQueryValue = (String) ruleQuery.getValue();
            boolean rulesChanged = composer.changed(rules) | composer.changed(ruleQueryValue);
            Object rulesValue = composer.rememberedValue();
            if (rulesChanged || rulesValue == empty) {
                String rawRuleQuery = (String) ruleQuery.getValue();
                String ruleNeedle = StringSplitter.trimText(rawRuleQuery).toString();
                // A blank rule query keeps the full list. Otherwise a rule matches when its name,
                // payload or target contains the trimmed query, or else when any of its tag names
                // does. A rule with no tags and no field match is skipped.
                if (ruleNeedle.length() != 0) {
                    ArrayList matchedRules = new ArrayList<>();
                    ruleLoop: for (Object ruleValue : rules) {
                        RuleItem rule = (RuleItem) ruleValue;
                        String name = rule.name;
                        if (!StringSplitter.containsText(name, ruleNeedle, true)
                                && !StringSplitter.containsText(rule.payload, ruleNeedle, true)
                                && !StringSplitter.containsText(rule.target, ruleNeedle, true)) {
                            List ruleTags = rule.tags;
                            if (ruleTags.isEmpty()) {
                                continue;
                            }
                            Iterator tagIterator = ruleTags.iterator();
                            // The loop walks the tags until one matches. Running out of tags
                            // continues the outer loop, which leaves the rule out.
                            do {
                                if (!tagIterator.hasNext()) {
                                    continue ruleLoop;
                                }
                            } while (!StringSplitter.containsText(((RuleTag) tagIterator.next()).name, ruleNeedle, true));
                        }
                        matchedRules.add(ruleValue);
                    }
                    rules = matchedRules;
                }
                // What is remembered is the filtered list when a query was given, and otherwise
                // the original rules iterable.
                composer.updateRememberedValue(rules);
                rulesValue = rules;
            }
            List filteredRules = (List) rulesValue;
            HitCount dnsStatus;
            // DNS data is resolved only for the DNS view while the app is enabled. Paused records
            // take precedence over collecting the live DNS source.
            if (dnsShown && ((AppState) appState.getValue()).proxyRunning) {
                composer.startReplaceGroup(1701873158);
                dnsStatus = (HitCount) pausedDns.getValue();
                if (dnsStatus == null) {
                    // The paused and live paths open groups with different keys, so the live flow
                    // is collected only on the path where pausedDns is null.
                    composer.startReplaceGroup(2133111242);
                    dnsStatus = (HitCount) FlowStates.collect(((DnsSource) repository.dnsSource.getValue()).records,
                            composer).getValue();
                } else {
                    composer.startReplaceGroup(2133109568);
                }
                composer.endGroup(false);
                // A stopped DNS service is shown with the loading state.
                if (dnsStatus.state == stopped) {
                    dnsStatus = new HitCount(null, loading, 5);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2133116987);
                composer.endGroup(false);
                dnsStatus = new HitCount(null, null, 7);
            }
            List dnsRecords;
            // Three cases. Outside the DNS view there are no records. With no protocol, a blank
            // query and no source filter, the records pass through unfiltered. Any filter set runs
            // DnsFilterTask.
            if (!dnsShown) {
                composer.startReplaceGroup(2133119504);
                composer.endGroup(false);
                dnsRecords = noItems;
            } else if ((Protocol) dnsProtocol.getValue() == null && StringSplitter.isBlankText((String) dnsQuery.getValue())
                    && (String) dnsSourceFilter.getValue() == null) {
                composer.startReplaceGroup(2133122796);
                composer.endGroup(false);
                dnsRecords = dnsStatus.records;
            } else {
                composer.startReplaceGroup(1702335244);
                Protocol protocol = (Protocol) dnsProtocol.getValue();
                String dnsText = (String) dnsQuery.getValue();
                String sourceFilter = (String) dnsSourceFilter.getValue();
                List records = dnsStatus.records;
                // The group key combines protocol, query text and source filter. Each distinct
                // combination gets its own group and derived state instead of reusing the previous
                // one's result.
                composer.startReplaceableGroupWith(2133129344,
                        composer.combineHash(composer.combineHash(protocol, dnsText), sourceFilter));
                // A null protocol is compared as -1 so it can still go through the int overload.
                boolean recordsChanged = composer.changedInstance(records)
                        | composer.changed(protocol == null ? -1 : protocol.ordinal()) | composer.changed(dnsText)
                        | composer.changed(sourceFilter);
                Object recordsValue = composer.rememberedValue();
                if (recordsChanged || recordsValue == empty) {
                    recordsValue = new DnsFilterTask(records, protocol, dnsText, sourceFilter, null, (byte) 1);
                    composer.updateRememberedValue(recordsValue);
                }
                dnsRecords = (List) DerivedHelpers.derivedStateOf(null, records, (SuspendBlock) recordsValue, composer, 6)
                        .getValue();
                composer.endGroup(false);
                composer.endGroup(false);
            }
            // Search text and hint follow the view on screen: rules, then DNS, then connections.
            String searchText = rulesShown ? (String) ruleQuery.getValue()
                    : dnsShown ? (String) dnsQuery.getValue() : (String) connectionQuery.getValue();
            String searchHint = StringResources.text(rulesShown ? R.string.monitor_rules_search
                    : dnsShown ? R.string.monitor_dns_search : R.string.monitor_connections_search, composer);
            String title = StringResources.text(R.string.monitor_connections_title, composer);
            ComposableLambda filterBar = ComposeUtils.remember(1723079539,
                    new SearchLambda(filters, filter, selectedFilter, showCloseAll, (byte) 7), composer);
            // The handler is rebuilt whenever either view flag or any of the three query states
            // changes, so it always holds the flags of the current view.
            boolean searchChanged = composer.changed(rulesShown) | composer.changed(ruleQuery) | composer.changed(dnsShown)
                    | composer.changed(dnsQuery) | composer.changed(connectionQuery);
            Object searchValue = composer.rememberedValue();
            if (searchChanged || searchValue == empty) {
                SearchChangeHandler handler = new SearchChangeHandler(rulesShown, dnsShown, ruleQuery, dnsQuery,
                        connectionQuery);
                composer.updateRememberedValue(handler);
                searchValue = handler;
            }
            // The scaffold receives the title, the navigator, the filter chip bar, the search
            // field and an action bound to appState. It also receives the content lambda, which
            // gets every list, state and pause buffer computed above. dirty << 3 & 0x70 moves the
            // navigator's slot to the scaffold's second parameter.
            MonitorScaffold.scaffold(title, navigator, null, filterBar, searchText, (DispatchFloat) searchValue, searchHint,
                    ComposeUtils.remember(633334391, new StateAction(appState, (byte) 7), composer),
                    ComposeUtils.remember(-691466693,
                            new MonitorContent(rulesShown, ruleStatus, filteredRules, ruleListState, dnsShown, dnsStatus,
                                    dnsRecords, dnsProtocol, dnsSourceFilter, rowHeightPx, dnsListState, busyState,
                                    ruleQuery, pausedDns, dnsQuery, filteredConnections, topInset, connectionListState,
                                    displaySnapshot, shownConnections, sortOrder, appState, activeIds, closingAll,
                                    showCloseAll, snapshot, connectionQuery, filter, appItems, appContext, bucket, scope,
                                    profileScope, closeFailedText, showClosed, paused, pausedSnapshot, liveBucket,
                                    pausedBucket, expandedApps),
                            composer),
                    composer, dirty << 3 & 0x70 | 0x6c00c00, 4);
            // The close-all confirmation appears only in connection views and only while
            // showCloseAll is true. Otherwise an empty group takes its place.
            if (filter != dnsFilter && filter != rulesFilter && (Boolean) showCloseAll.getValue()) {
                composer.startReplaceGroup(1714358377);
                boolean dialogChanged = composer.changed(showCloseAll);
                Object dismissValue = composer.rememberedValue();
                if (dialogChanged || dismissValue == empty) {
                    dismissValue = new DismissHandler(showCloseAll, (byte) 19);
                    composer.updateRememberedValue(dismissValue);
                }
                FloatProvider onDismiss = (FloatProvider) dismissValue;
                ComposableLambda confirmButton = ComposeUtils.remember(516031640,
                        new CloseAllConfirm(activeIds, showCloseAll, closingAll, scope, profileScope, closeAllFailedText,
                                appState, pausedSnapshot, pausedBucket, (byte) 2),
                        composer);
                ComposableLambda dismissButton = ComposeUtils.remember(-1101408810,
                        new StateAction(showCloseAll, (byte) 8), composer);
                // The title lambda is created the first time it is needed and kept in a static
                // field. Every later dialog reuses that instance.
                ComposableLambda dialogTitle = Effects.closeAllTitle;
                if (dialogTitle == null) {
                    TitleLambda titleContent = new TitleLambda((byte) 14);
                    dialogTitle = Effects.closeAllTitle = ComposableLambdaKt.composableLambdaInstance(1576118036, false, titleContent);
                }
                // The dialog text is built from displaySnapshot, so while paused it reflects the
                // frozen snapshot.
                SizeUtil.alertDialog(onDismiss, confirmButton, null, dismissButton, null, dialogTitle,
                        ComposeUtils.remember(-1380085837, new SnapshotTextLambda(displaySnapshot, (byte) 15), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1716099709);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new MonitorScreenLambda(navigator, changedFlags, (byte) 3);
        }
    }

    /**
     * Wraps ConnectionDetailsRow for one list entry, working out the app info, selection,
     * closability and close time from the screen's shared state. It opens no restart group of its
     * own and passes 0 as the changed flags, so the row compares every argument itself.
     */
    public static final void ConnectionItem(FilterType filter, AppContext appContext, HashSet activeIds,
            ConnectionBucket bucket, int index, StateHolder selectedId, StateHolder closingAll, StateHolder appState,
            UiScope scope, ContentActions profileScope, String closeFailedText, StateHolder paused,
            StateHolder pausedSnapshot, StateHolder pausedBucket, Connection connection, UiModifier modifier,
            ChoiceElement composer, int defaultsMask) {
        // Bit 2 of defaultsMask means the modifier was omitted, and the plain modifier factory is
        // used instead.
        UiModifier itemModifier = (defaultsMask & 2) != 0 ? ModifierFactory.factory : modifier;
        FilterMatcher matcher = filter.matcher;
        Object empty = Sentinel.EMPTY;
        Long closedAt = null;
        boolean notClosable = false;
        AppInfo appInfo;
        // App info is looked up only when the filter has a matcher. The group is keyed by id,
        // process and user, so a different connection at this position gets a fresh lookup.
        if (matcher != null) {
            composer.startReplaceGroup(-843621297);
            composer.startReplaceableGroupWith(1358260155,
                    composer.combineHash(composer.combineHash(connection.id, connection.process), connection.user));
            boolean loadChanged = composer.changedInstance(appContext) | composer.changedInstance(connection);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == empty) {
                loadValue = new AppLookupTask(appContext, connection, null, (byte) 6);
                composer.updateRememberedValue(loadValue);
            }
            appInfo = (AppInfo) DerivedHelpers.derivedStateOf(null, appContext, (SuspendBlock) loadValue, composer, 70)
                    .getValue();
            composer.endGroup(false);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-843285599);
            composer.endGroup(false);
            appInfo = null;
        }
        // selected is true only when the selected-id state equals this connection's key.
        String selectedKey = (String) selectedId.getValue();
        String key = connection.key;
        boolean selected = EqualityUtil.equal(selectedKey, key);
        // A row is closable only when all of these hold: not paused, app enabled, key in the live
        // active set, and no close-all running. For example, while close-all runs, no row is
        // closable.
        boolean closable = !((Boolean) paused.getValue()).booleanValue() && ((AppState) appState.getValue()).proxyRunning
                && activeIds.contains(key) && !((Boolean) closingAll.getValue()).booleanValue() ? true : notClosable;
        // The close time is looked up only while paused, from the bucket's entry for this key. A
        // missing entry leaves it null.
        if ((Boolean) paused.getValue()) {
            ConnectionEntry entry = (ConnectionEntry) bucket.connections.get(key);
            if (entry != null) {
                closedAt = entry.closedAt;
            }
        }
        boolean selectChanged = composer.changed(selectedId) | composer.changedInstance(connection);
        Object selectValue = composer.rememberedValue();
        if (selectChanged || selectValue == empty) {
            selectValue = new ToggleLambda(connection, selectedId, (byte) 27);
            composer.updateRememberedValue(selectValue);
        }
        FloatProvider onClick = (FloatProvider) selectValue;
        // The close action is rebuilt whenever any of its inputs changes, so it always holds the
        // current scope, states and failure text.
        boolean closeChanged = composer.changed(closingAll) | composer.changed(appState)
                | composer.changedInstance(activeIds) | composer.changed(selectedId) | composer.changedInstance(scope)
                | composer.changedInstance(profileScope) | composer.changed(closeFailedText)
                | composer.changedInstance(connection);
        Object closeValue = composer.rememberedValue();
        if (closeChanged || closeValue == empty) {
            ItemLambda closeAction = new ItemLambda(connection, activeIds, scope, closingAll, appState, selectedId,
                    profileScope, pausedSnapshot, pausedBucket, closeFailedText);
            composer.updateRememberedValue(closeAction);
            closeValue = closeAction;
        }
        ConnectionDetailsRow(connection, appInfo, index, selected, onClick, (FloatProvider) closeValue, closable,
                itemModifier, closedAt, composer, 0);
    }

    /**
     * Writes the boolean into the given state.
     */
    public static final void setChecked(StateHolder state, boolean checked) {
        state.setValue(checked);
    }

    /**
     * Summary card showing the total count and a status hint. It also holds a menu for sort order
     * and the closed view, and actions for pausing and for closing all connections.
     */
    public static final void ConnectionSummary(ConnectionStats stats, SortOrder sortOrder, DispatchFloat onSortChange,
            boolean paused, FloatProvider onPauseToggle, boolean closeAllEnabled, FloatProvider onCloseAll,
            boolean showClosed, DispatchFloat onShowClosedChange, ScopedContext scopedContext, int changedFlags) {
        ChoiceElement composer = (ChoiceElement) scopedContext;
        composer.startGroup(-1346806649);
        int dirty = changedFlags | (composer.changed(stats) ? 4 : 2) | (composer.changed(sortOrder.ordinal()) ? 32 : 16)
                | (composer.changedInstance(onSortChange) ? 256 : 128) | (composer.changed(paused) ? 2048 : 1024)
                | (composer.changedInstance(onPauseToggle) ? 16384 : 8192)
                | (composer.changed(closeAllEnabled) ? 131072 : 65536)
                | (composer.changedInstance(onCloseAll) ? 1048576 : 524288)
                | (composer.changed(showClosed) ? 8388608 : 4194304)
                | (composer.changedInstance(onShowClosedChange) ? 67108864 : 33554432);
        // Nine slots, as in ConnectionDetailsRow: with every argument unchanged, the masked value
        // is 38347922 and the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // The menu's expanded flag exists only here and starts collapsed.
            Object menuValue = composer.rememberedValue();
            if (menuValue == Sentinel.EMPTY) {
                menuValue = MutableFlag.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            StateHolder menuExpanded = (StateHolder) menuValue;
            String activeLabel = StringResources.text(R.string.monitor_connections_active, composer);
            String closedLabel = StringResources.text(R.string.monitor_connections_closed, composer);
            LoadStatus state = stats.state;
            int ordinal = state.ordinal();
            String hint;
            // The hint follows the state ordinal. 0 gives the service-not-enabled text and 1 the
            // loading text. 2 gives the focus-routes text with focusFrom and focusTo. 3 gives the
            // message, or a data-unavailable text when the message is blank. Any other ordinal
            // throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(-1496015317);
                            composer.endGroup(false);
                            ErrorThrower.unexpectedValue(state);
                            throw null;
                        }
                        composer.startReplaceGroup(868411230);
                        hint = stats.message;
                        if (StringSplitter.isBlankText(hint)) {
                            hint = StringResources.text(R.string.monitor_data_unavailable, composer);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1496003884);
                        hint = StringResources.textWithArgs(R.string.monitor_connections_focus_routes,
                                new Object[]{stats.focusFrom, stats.focusTo}, composer);
                        composer.endGroup(false);
                    }
                } else {
                    hint = HashMixer.resolveStatus(composer, -1496010417, R.string.monitor_loading, composer, false);
                }
            } else {
                hint = HashMixer.resolveStatus(composer, -1496013477, R.string.monitor_service_not_enabled, composer,
                        false);
            }
            String totalLabel = StringResources.text(R.string.monitor_connections_total, composer);
            Integer total = stats.total;
            String totalText;
            // A missing total shows a dash; a total of 42 shows "42".
            if (total == null || (totalText = String.valueOf(total.intValue())) == null) {
                totalText = "\u2014";
            }
            // The sort menu lambda receives both labels, the current order, the menu state, the
            // show-closed flag and both change callbacks.
            ComposableLambda sortMenu = ComposeUtils.remember(394368998,
                    new StatLambda(showClosed, closedLabel, activeLabel, sortOrder, menuExpanded, onShowClosedChange,
                            onSortChange),
                    composer);
            ComposableLambda actions = ComposeUtils.remember(69871427,
                    new StatSwitchLambda(onPauseToggle, paused, closeAllEnabled, onCloseAll, (byte) 0), composer);
            MonitorScaffold.statCard(totalLabel, totalText, hint, ConnectionsScreenKt.contentWidth, false, sortMenu, null,
                    actions, 96.0F, 4.0F, composer, 918752256, 80);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SummaryLambda(stats, sortOrder, onSortChange, paused, onPauseToggle,
                    closeAllEnabled, onCloseAll, showClosed, onShowClosedChange, changedFlags);
        }
    }

    /**
     * Draws one label/value row, or nothing when the value is blank.
     */
    public static final void InfoRow(String label, String value, ScopedContext scopedContext, int changedFlags) {
        ChoiceElement composer = (ChoiceElement) scopedContext;
        composer.startGroup(-1580417229);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // Mask 0x13 covers bit 0 and the unchanged bits of label and value; 18 means both are
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Rows without a value are not shown.
            if (StringSplitter.isBlankText(value)) {
                // The early return still closes the restart group and sets a restart block, so the
                // composer's groups stay balanced even though no row is drawn.
                RestartScope earlyScope = composer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.block = new DispatchAction(label, value, changedFlags, (byte) 0);
                    return;
                }
                return;
            }
            // dirty & 0x7e forwards both parameters' change bits to the row in the same positions.
            MonitorScaffold.keyValueRow(label, value, null, null, 0, null, composer, dirty & 0x7e, 60);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new DispatchAction(label, value, changedFlags, (byte) 1);
        }
    }

    /**
     * Shows text on a card whose colors come from the secondary theme color, with the content
     * drawn by a remembered chip lambda. highlighted counts as false when the caller omits it.
     */
    public static final void ChainLabel(String text, boolean highlighted, ScopedContext scopedContext, int changedFlags,
            int defaultsMask) {
        ChoiceElement composer = (ChoiceElement) scopedContext;
        composer.startGroup(279221773);
        int dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        // Bit 2 of defaultsMask means highlighted was omitted. Its slot is then set to 0x30
        // instead of being compared.
        int highlightDefault = defaultsMask & 2;
        if (highlightDefault != 0) {
            dirty |= 0x30;
        } else if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The default is applied only inside the executed body; a skipped run keeps the
            // previous output.
            if (highlightDefault != 0) {
                highlighted = false;
            }
            SurfaceColors colors = MapUtils.animateColor(
                    ((MonitorTheme) composer.consume(Locals.LocalMonitorTheme)).colors.secondary, 0L, composer, 24576,
                    14);
            ComposableLambda content = ComposeUtils.remember(16030171, new ChipLambda(highlighted, text, (byte) 1),
                    composer);
            SizeUtil.card(contentWidth, null, colors, null, null, content, composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original defaultsMask, so a restart applies the same
            // default again.
            restartScope.block = new ChainLabelLambda(text, highlighted, changedFlags, defaultsMask, (byte) 0);
        }
    }
}
