/*
 * Composable content lambda with two layouts chosen by mode. Mode 0 shows one of three things for
 * a proxy group: an initial placeholder, a loading placeholder, or an action button whose
 * ConfigUpdateAction is remembered across recompositions. Mode 1 draws one proxy row: a weighted
 * column with the title, a type badge and an optional group name, followed by an 88 by 40
 * clickable box that shows either a spinner or a delay label colored by latency. Both modes take
 * the composer and change flags from the second and third invoke arguments, and skip their group
 * when the composer reports nothing to run.
 */
package unnamed;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

public final class ProxyDelayContent implements ThreeArgAction {
    /**
     * 0 for the group-state constructor, 1 for the proxy-row constructor.
     */
    public final int mode;
    /**
     * Holds a ContentState in mode 0 and the click ThunkAction in mode 1.
     */
    public final Object onRefresh;
    /**
     * In mode 0, hasData together with ContentState.Initial selects the initial placeholder. In
     * mode 1, hasData and failed decide whether the delay box is clickable.
     */
    public final boolean hasData;
    /**
     * In mode 0, failed selects the loading placeholder. In mode 1, it shows a spinner in the
     * delay box and disables clicks.
     */
    public final boolean failed;
    /**
     * Holds a ProxyGroupState in mode 0 and the ProxyItem in mode 1.
     */
    public final Object stateValue;
    /**
     * Holds ProxyGroupActions in mode 0 and the group name String in mode 1.
     */
    public final Object proxyGroup;

    public ProxyDelayContent(ContentState contentState, boolean hasData, boolean failed, ProxyGroupState groupState, ProxyGroupActions groupActions) {
        this.mode = 0;
        this.onRefresh = contentState;
        this.hasData = hasData;
        this.failed = failed;
        this.stateValue = groupState;
        this.proxyGroup = groupActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                {
                    ContentState contentState = (ContentState) this.onRefresh;
                    ProxyGroupState groupState = (ProxyGroupState) this.stateValue;
                    ProxyGroupActions groupActions = (ProxyGroupActions) this.proxyGroup;
                    UiComposerImpl composer = (UiComposerImpl) obj2;
                    int intValue = (Integer) obj3;
                    // The flag is false only when bit 0x10 is set and bit 1 is clear: 16 gives
                    // false, 17 gives true and 0 gives true. shouldRun takes this flag with bit 1
                    // to choose between rendering and skipGroup.
                    boolean z = (intValue & 0x11) != 16;
                    if (composer.shouldRun(intValue & 1, z)) {
                        // Order matters: the Initial-with-data check comes first, so failed is
                        // ignored in that case. For example, Initial with hasData true and failed
                        // true still shows the initial placeholder.
                        if (contentState == ContentState.Initial && this.hasData) {
                            // Each branch opens a group with its own constant key and then closes
                            // it, so the composer can tell the three branches apart between
                            // recompositions.
                            composer.startGroup(1944523860);
                            ProxyUiComponents.initialPlaceholder(0, composer);
                            composer.endGroup(false);
                        } else if (this.failed) {
                            composer.startGroup(1944641846);
                            ProxyUiComponents.loadingPlaceholder(0, composer);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1944751865);
                            // The non-short-circuit | runs both change checks on every pass
                            // instead of stopping at the first true.
                            boolean changed = composer.changed(groupState) | composer.changedInstance(groupActions);
                            Object rememberedValue = composer.rememberedValue();
                            // A new ConfigUpdateAction is built on first composition, when no
                            // value is remembered yet, or when the state or actions changed.
                            // Otherwise the remembered instance is reused, so actionButton
                            // receives a stable action.
                            if (changed || rememberedValue == EmptyMarker.INSTANCE) {
                                rememberedValue = new ConfigUpdateAction(groupState, groupActions);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            ProxyUiComponents.actionButton((ThunkAction) rememberedValue, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        // Nothing needs to run, so the composer keeps what the previous pass
                        // emitted.
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ThunkAction onClick = (ThunkAction) this.onRefresh;
                    ProxyItem item = (ProxyItem) this.stateValue;
                    String groupName = (String) this.proxyGroup;
                    UiComposerImpl composer = (UiComposerImpl) obj2;
                    int intValue = (Integer) obj3;
                    boolean z = (intValue & 0x11) != 16;
                    int i1 = intValue & 1;
                    if (composer.shouldRun(i1, z)) {
                        ModifierRoot root = ModifierRoot.INSTANCE;
                        // Full-width row with fixed padding; its children are placed from the
                        // start and centered vertically.
                        UiModifier rowModifier = Paddings.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 16.0F, 12.0F, 8.0F, 12.0F);
                        VerticalAlignment centerVertically = LayoutDefaults.centerVertically;
                        HorizontalArrangement start = Arrangements.start;
                        RowPolicy rowPolicy = Rows.measurePolicy(start, centerVertically, composer, 48);
                        // Each layout node below follows the same sequence. It captures the key
                        // hash, the locals and the materialized modifier, then starts a reusable
                        // node. It creates the node when inserting and reuses the existing one
                        // otherwise, then sets the measure policy, locals, key hash and modifier.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        NodeFactory constructor = NodeFactories.CONSTRUCTOR;
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = LayoutDefaults.setLocals;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
                        NodeUpdater.set(composer, setKeyHash, integer);
                        NodeUpdater.finishKeyHash(composer);
                        NodeSetter setModifier = LayoutDefaults.setModifier;
                        NodeUpdater.set(composer, setModifier, materialized);
                        // Weighted text column that comes before the fixed-size delay box in the
                        // row.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, LayoutDefaults.start, composer, 0);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals1 = composer.currentLocals();
                        UiModifier materialized1 = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(composer, setLocals, locals1);
                        HashOutlines.applyKeyHash(hashCode1, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, materialized1);
                        // Name, delay and status are read once, so the title, label and color
                        // below all use the same values.
                        String b = item.name;
                        Integer e = item.delay;
                        DelayStatus delayStatus = item.delayStatus;
                        // A name that StringUtils.isBlank rejects falls back to fallbackName as
                        // the title.
                        String title = StringUtils.isBlank(b) ? item.fallbackName : b;
                        LocalKey themeKey = UiLocals.theme;
                        TextAppearance titleStyle = ((UiTheme) composer.consume(themeKey)).typography.titleStyle;
                        TextWeight semibold = TextWeight.SEMIBOLD;
                        ThemeComposables.text(title, null, ((UiTheme) composer.consume(themeKey)).colors.textPrimary, 0L, semibold, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110522);
                        UiModifier subRowModifier = Paddings.paddingDefault(root, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                        RowPolicy rowPolicy1 = Rows.measurePolicy(start, centerVertically, composer, 48);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals2 = composer.currentLocals();
                        UiModifier materialized2 = ModifierMaterializer.materialize(composer, subRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy1);
                        NodeUpdater.set(composer, setLocals, locals2);
                        HashOutlines.applyKeyHash(hashCode2, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, materialized2);
                        // The subtitle falls back twice: subtitle, then fallbackSubtitle, then the
                        // literal "Proxy". For example, if both are blank it uses "Proxy", which
                        // passes through StringResolver.resolve before the badge shows it.
                        String str = item.subtitle;
                        if (StringUtils.isBlank(str)) {
                            str = item.fallbackSubtitle;
                            if (StringUtils.isBlank(str)) {
                                str = "Proxy";
                            }
                        }
                        ProxyBadge.render(StringResolver.resolve(str, false), null, false, null, null, composer, 0, 30);
                        // The group name and a 6-wide spacer appear only for a non-blank name. The
                        // else branch opens an empty group with its own key, so the composer still
                        // sees which branch ran.
                        if (!StringUtils.isBlank(groupName)) {
                            composer.startGroup(556429587);
                            Spacers.spacer(composer, SizeModifiers.width(root, 6.0F));
                            TextAppearance captionStyle = ((UiTheme) composer.consume(themeKey)).typography.captionStyle;
                            ThemeComposables.text(groupName, null, ((UiTheme) composer.consume(themeKey)).colors.textSecondary, 0L, null, 0L, null, 0L, 2, false, 1, 0, captionStyle, composer, 0, 24960, 110586);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(556856271);
                            composer.endGroup(false);
                        }
                        // Closes the sub-row and then the column, in reverse of the order they
                        // were opened.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        // 88 by 40 rounded box that is clickable only when hasData is true and
                        // failed is false. For example, with failed true the box ignores taps
                        // while the spinner shows, and onClick is never reached.
                        UiModifier buttonModifier = Clickables.clickable(MathUtils.clip(SizeModifiers.height(SizeModifiers.width(root, 88.0F), 40.0F), Shapes.rounded), this.hasData && !this.failed, null, null, onClick, 14);
                        BoxPolicy boxPolicy = Boxes.measurePolicy(LayoutDefaults.center, false);
                        int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals3 = composer.currentLocals();
                        UiModifier materialized3 = ModifierMaterializer.materialize(composer, buttonModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, setLocals, locals3);
                        HashOutlines.applyKeyHash(hashCode3, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, setModifier, materialized3);
                        // While failed, the box shows a 20-size circular progress indicator
                        // instead of a label.
                        if (this.failed) {
                            composer.startGroup(-688553596);
                            ProgressIndicators.circular(SizeModifiers.size(root, 20.0F), 0L, 2.5F, 0L, 0, 0.0F, composer, 390, 58);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-688329559);
                            DelayStatus failedStatus = DelayStatus.Failed;
                            DelayStatus timeoutStatus = DelayStatus.Timeout;
                            int groupKey;
                            int resId;
                            String label;
                            // Label order is Timeout, then Failed, then a formatted delay when
                            // both status and delay are non-null, else the not-tested text. For
                            // example, a non-null status with delay 150 formats 150, while a null
                            // status shows not tested even if a delay is set.
                            if (delayStatus == timeoutStatus) {
                                groupKey = 1555325068;
                                resId = R.string.mihomo_provider_delay_timeout;
                                label = SharedOutlines.stringResourceGroup(composer, groupKey, resId, composer, false);
                            } else if (delayStatus == failedStatus) {
                                groupKey = 1555328458;
                                resId = R.string.mihomo_proxies_delay_failed;
                                label = SharedOutlines.stringResourceGroup(composer, groupKey, resId, composer, false);
                            } else if (delayStatus != null && e != null) {
                                composer.startGroup(1555334033);
                                label = AppUiUtils.stringResource(R.string.mihomo_provider_delay_value, new Object[]{e}, composer);
                                composer.endGroup(false);
                            } else {
                                groupKey = 1555331694;
                                resId = R.string.mihomo_proxies_delay_not_tested;
                                label = SharedOutlines.stringResourceGroup(composer, groupKey, resId, composer, false);
                            }
                            TextAppearance labelStyle = ((UiTheme) composer.consume(themeKey)).typography.labelStyle;
                            TextWeight medium = TextWeight.MEDIUM;
                            boolean isDark = ColorUtils.isDark(composer);
                            long color;
                            // Color follows the same split. Timeout and Failed use the theme's
                            // error color, and a missing status or delay uses the secondary color.
                            // A measured delay is banded by value, with separate colors for dark
                            // and light themes.
                            if (delayStatus != timeoutStatus && delayStatus != failedStatus) {
                                if (delayStatus != null && e != null) {
                                    // Bands are half-open: 99 uses the first color, 100 to 199 the
                                    // second, 200 to 399 the third, and 400 or more the theme's
                                    // error color.
                                    if (e.intValue() < 100) {
                                        // These empty groups still record which color branch ran.
                                        composer.startGroup(-598378690);
                                        composer.endGroup(false);
                                        color = ColorFactory.colorOf(isDark ? 4285257098L : 4279405116L);
                                    } else if (e.intValue() < 200) {
                                        composer.startGroup(-598376162);
                                        composer.endGroup(false);
                                        color = ColorFactory.colorOf(isDark ? 4294953047L : 4291922432L);
                                    } else if (e.intValue() < 400) {
                                        composer.startGroup(-598373634);
                                        composer.endGroup(false);
                                        color = ColorFactory.colorOf(isDark ? 4294941539L : 4292895744L);
                                    } else {
                                        composer.startGroup(-598370548);
                                        color = ((UiTheme) composer.consume(themeKey)).colors.textError;
                                        composer.endGroup(false);
                                    }
                                } else {
                                    composer.startGroup(-598380009);
                                    color = ((UiTheme) composer.consume(themeKey)).colors.textSecondary;
                                    composer.endGroup(false);
                                }
                            } else {
                                composer.startGroup(-1370038844);
                                color = ((UiTheme) composer.consume(themeKey)).colors.textError;
                                composer.endGroup(false);
                            }
                            ThemeComposables.text(label, null, color, 0L, medium, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, labelStyle, composer, 1572864, 24960, 109498);
                            composer.endGroup(false);
                        }
                        // Closes the delay box and then the outer row.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        composer.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 constructor for one proxy row; str is the group name shown after the badge.
     */
    public ProxyDelayContent(boolean hasData, boolean failed, ThunkAction onRefresh, ProxyItem proxyItem, String str) {
        this.mode = 1;
        this.hasData = hasData;
        this.failed = failed;
        this.onRefresh = onRefresh;
        this.stateValue = proxyItem;
        this.proxyGroup = str;
    }
}
