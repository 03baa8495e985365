package unnamed;

import java.util.List;

import kotlin.Unit;

import org.asterisk.zcc.ameta.R;

/**
 * Menu body for one section of the proxy options menu. The section ordinal picks the content: 0 is
 * the header toggle plus title and subtitle, 1 the four layout options (0 to 3), 2 the three sort
 * options (0 to 2).
 */
public final class ProxyOptionsSection implements GroupRowContent {
    public final boolean showHeader;
    public final ActionCallback headerCallback;
    public final StateHolder stateHolder;
    public final String titleText;
    public final String subtitleText;
    public final NullaryAction closeMenu;
    public final ActionCallback layoutSelector;
    public final int selectedLayout;
    public final ActionCallback sortSelector;
    public final int selectedSort;

    public ProxyOptionsSection(final ActionCallback headerCallback, final boolean showHeader, final StateHolder stateHolder, final String titleText, final String subtitleText, final NullaryAction closeMenu, final ActionCallback layoutSelector, final int selectedLayout, final ActionCallback sortSelector, final int selectedSort) {
        this.headerCallback = headerCallback;
        this.showHeader = showHeader;
        this.stateHolder = stateHolder;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeMenu = closeMenu;
        this.layoutSelector = layoutSelector;
        this.selectedLayout = selectedLayout;
        this.sortSelector = sortSelector;
        this.selectedSort = selectedSort;
    }

    @Override
    public final Object invoke(final Object object, final Object id, final Object composer, final Object changed) {
        final SectionKind section = (SectionKind) id;
        int changedFlags = (Integer) changed;
        final Integer valueTwo = 2;
        final Integer valueZero = 0;
        final Integer valueOne = 1;
        // If neither bit of 0x30 is set, the composer is asked whether the ordinal changed, and 32
        // or 16 is recorded so the skip test below sees it.
        if ((changedFlags & 0x30) == 0) {
            int ordinal = section.ordinal();
            changedFlags |= ((UiComposerImpl) composer).changed(ordinal) ? 32 : 16;
        }
        // Skips recomposition when nothing relevant changed.
        final boolean shouldRender = (changedFlags & 0x91) != 144;
        // Bit 1 of the flags is passed through to shouldExecute with the skip decision.
        final int forceFlag = changedFlags & 1;
        final UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            UiModifier modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            ColumnPolicy policy = ColumnPolicies.measurePolicy(Arrangements.top, LogUtils.alignStart, composerImpl, 0);
            final int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            final LocalsMap locals = composerImpl.currentLocals();
            UiModifier materialized = DurationUtils.materialize(composerImpl, modifier);
            // A node is created only while inserting; otherwise the existing node is reused. The
            // setters below then run in either case.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            }
            else {
                composerImpl.useNode();
            }
            // Measure policy, locals, key hash and modifier are pushed to the node on every pass,
            // so a reused node gets current values.
            NodeUpdater.set(composerImpl, LogUtils.setMeasurePolicy, policy);
            NodeUpdater.set(composerImpl, LogUtils.setLocals, locals);
            final Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, LogUtils.setCompositeKeyHash, keyHashValue);
            NodeUpdater.syncKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, LogUtils.setModifier, materialized);
            final int ordinal = section.ordinal();
            final StateHolder stateHolder = this.stateHolder;
            final EmptyMarker empty = ComposerDefaults.EMPTY;
            // rememberedValue takes no key, so remembered slots are matched by call order. Adding,
            // removing or reordering remembered calls inside a branch shifts every later slot.
            if (ordinal != 0) {
                final NullaryAction closeMenu = this.closeMenu;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal above 2 closes its group and then hits noBranchMatched; the
                        // null return is never reached normally.
                        composerImpl.startReplaceGroup(1724923717);
                        composerImpl.end(false);
                        Checks.noBranchMatched();
                        return null;
                    }
                    // Each branch opens its own replace group and must close it with end(false)
                    // before end(true) closes the node.
                    composerImpl.startReplaceGroup(1937330353);
                    final ComposableBlock sortHeaderLabel = ThemeDefaults.sortHeaderLabel;
                    final boolean stateChanged = composerImpl.changed(stateHolder);
                    Object headerClick = composerImpl.rememberedValue();
                    // The click handler is rebuilt only when stateHolder changed or nothing is
                    // remembered yet; otherwise the same instance is reused across passes.
                    if (stateChanged || headerClick == empty) {
                        headerClick = new ProxyListItem(stateHolder, 21);
                        composerImpl.updateRememberedValue(headerClick);
                    }
                    MenuItems.menuItem(sortHeaderLabel, (NullaryAction) headerClick, null, ThemeDefaults.sortHeaderIcon, null, false, null, null, composerImpl, 3078, 500);
                    ThemeDefaults.divider(null, 0.0F, 0L, composerImpl, 0, 7);
                    // The list holds three options, so the loop reads three remembered slots per
                    // pass. The option value is what goes to sortSelector.
                    for (final OptionItem option : (List<OptionItem>) ListBuilders.listOf(new OptionItem[]{
                            new OptionItem(valueZero, R.string.mihomo_proxies_option_sort_default, Theme.sortDefault),
                            new OptionItem(valueOne, R.string.mihomo_proxies_option_sort_name, AppIcons.sortByName),
                            new OptionItem(valueTwo, R.string.mihomo_proxies_option_sort_delay, AppIcons.sortByDelay)})) {
                        final int optionValue = ((Number) option.first).intValue();
                        final int labelRes = ((Number) option.second).intValue();
                        final ThemeHolder icon = (ThemeHolder) option.third;
                        final ComposableBlock label = ComposableCache.rememberLambda(-477942236, new SortOptionLambda(labelRes, 0), composerImpl);
                        final boolean closeChanged = composerImpl.changed(closeMenu);
                        final ActionCallback sortSelector = this.sortSelector;
                        // | is used, not ||, so every changed() call runs on each pass. Each call
                        // consumes its own slot, and short-circuiting would skip some of them.
                        final boolean inputsChanged = closeChanged | composerImpl.changed(sortSelector) | composerImpl.changed(optionValue);
                        Object optionClick = composerImpl.rememberedValue();
                        if (inputsChanged || optionClick == empty) {
                            // The last argument, 0 here and 1 in the layout loop, is the only
                            // difference between the sort and layout actions.
                            optionClick = new SortAction(closeMenu, sortSelector, optionValue, 0);
                            composerImpl.updateRememberedValue(optionClick);
                        }
                        MenuItems.menuItem(label, (NullaryAction) optionClick, null,
                                ComposableCache.rememberLambda(-911649151, new IconLambda(icon, 3), composerImpl),
                                ComposableCache.rememberLambda(1807093408, new LayoutOptionLambda(this.selectedSort, optionValue, 1), composerImpl),
                                false, null, null, composerImpl, 27654, 484);
                    }
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1935362287);
                    final ComposableBlock layoutHeaderLabel = ThemeDefaults.layoutHeaderLabel;
                    final boolean stateChanged = composerImpl.changed(stateHolder);
                    Object headerClick = composerImpl.rememberedValue();
                    if (stateChanged || headerClick == empty) {
                        headerClick = new ProxyListItem(stateHolder, 24);
                        composerImpl.updateRememberedValue(headerClick);
                    }
                    MenuItems.menuItem(layoutHeaderLabel, (NullaryAction) headerClick, null, ThemeDefaults.layoutHeaderIcon, null, false, null, null, composerImpl, 3078, 500);
                    ThemeDefaults.divider(null, 0.0F, 0L, composerImpl, 0, 7);
                    // Four layout values, 0 to 3. The literal 3 is boxed here because no shared
                    // constant exists for it.
                    for (final OptionItem option : (List<OptionItem>) ListBuilders.listOf(new OptionItem[]{
                            new OptionItem(valueZero, R.string.mihomo_proxies_option_layout_auto, AppIcons.layoutAuto),
                            new OptionItem(valueOne, R.string.mihomo_proxies_option_layout_single, AppIcons.layoutSingle),
                            new OptionItem(valueTwo, R.string.mihomo_proxies_option_layout_double, AppIcons.layoutDouble),
                            new OptionItem(3, R.string.mihomo_proxies_option_layout_multiple, AppIcons.layoutMultiple)})) {
                        final int optionValue = ((Number) option.first).intValue();
                        final int labelRes = ((Number) option.second).intValue();
                        final ThemeHolder icon = (ThemeHolder) option.third;
                        final ComposableBlock label = ComposableCache.rememberLambda(787934149, new SortOptionLambda(labelRes, 1), composerImpl);
                        final boolean closeChanged = composerImpl.changed(closeMenu);
                        final ActionCallback layoutSelector = this.layoutSelector;
                        // | rather than || keeps every changed() call running, as in the sort
                        // loop.
                        final boolean inputsChanged = closeChanged | composerImpl.changed(layoutSelector) | composerImpl.changed(optionValue);
                        Object optionClick = composerImpl.rememberedValue();
                        if (inputsChanged || optionClick == empty) {
                            optionClick = new SortAction(closeMenu, layoutSelector, optionValue, 1);
                            composerImpl.updateRememberedValue(optionClick);
                        }
                        MenuItems.menuItem(label, (NullaryAction) optionClick, null,
                                ComposableCache.rememberLambda(354227234, new IconLambda(icon, 4), composerImpl),
                                ComposableCache.rememberLambda(-1221997503, new LayoutOptionLambda(selectedLayout, optionValue, 0), composerImpl),
                                false, null, null, composerImpl, 27654, 484);
                    }
                    composerImpl.end(false);
                }
            } else {
                composerImpl.startReplaceGroup(1932972931);
                final ComposableBlock headerToggleLabel = ThemeDefaults.headerToggleLabel;
                final ActionCallback headerCallback = this.headerCallback;
                final boolean callbackChanged = composerImpl.changed(headerCallback);
                final boolean showHeader = this.showHeader;
                // Rebuilt when either the callback or the current showHeader value changed, so the
                // toggle never acts on a stale flag.
                final boolean toggleChanged = callbackChanged | composerImpl.changed(showHeader);
                Object toggleClick = composerImpl.rememberedValue();
                if (toggleChanged || toggleClick == empty) {
                    toggleClick = new ToggleAction(2, headerCallback, showHeader);
                    composerImpl.updateRememberedValue(toggleClick);
                }
                MenuItems.menuItem(headerToggleLabel, (NullaryAction) toggleClick, null, ThemeDefaults.headerToggleIcon, ComposableCache.rememberLambda(767311203, new HeaderLambda(1, showHeader), composerImpl), false, null, null, composerImpl, 27654, 484);
                ThemeDefaults.divider(null, 0.0F, 0L, composerImpl, 0, 7);
                final ComposableBlock titleLabel = ComposableCache.rememberLambda(35120662, new TitleLambda(12, this.titleText), composerImpl);
                // stateHolder is checked again for the title slot; each remembered slot needs its
                // own changed() call.
                final boolean titleStateChanged = composerImpl.changed(stateHolder);
                Object titleClick = composerImpl.rememberedValue();
                if (titleStateChanged || titleClick == empty) {
                    titleClick = new ProxyListItem(stateHolder, 22);
                    composerImpl.updateRememberedValue(titleClick);
                }
                MenuItems.menuItem(titleLabel, (NullaryAction) titleClick, null, ThemeDefaults.titleItemIcon, ThemeDefaults.titleItemTrailing, false, null, null, composerImpl, 27654, 484);
                final ComposableBlock subtitleLabel = ComposableCache.rememberLambda(-231929129, new TitleLambda(13, subtitleText), composerImpl);
                // A separate check for the subtitle slot, for the same reason.
                final boolean subtitleStateChanged = composerImpl.changed(stateHolder);
                Object subtitleClick = composerImpl.rememberedValue();
                if (subtitleStateChanged || subtitleClick == empty) {
                    subtitleClick = new ProxyListItem(stateHolder, 23);
                    composerImpl.updateRememberedValue(subtitleClick);
                }
                MenuItems.menuItem(subtitleLabel, (NullaryAction) subtitleClick, null, ThemeDefaults.subtitleItemIcon, ThemeDefaults.subtitleItemTrailing, false, null, null, composerImpl, 27654, 484);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            // Nothing relevant changed, so the whole section is skipped and its previous content
            // stays.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
