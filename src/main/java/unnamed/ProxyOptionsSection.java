/*
 * Composable body for one level of the proxy options dropdown, invoked with the level as its
 * second argument. Level 0 shows a header toggle followed by title and subtitle items, level 1 a
 * layout header with four layout choices, level 2 a sort header with three sort choices; any other
 * level is reported as an illegal state. Every click action is kept in the composer's remembered
 * slots and rebuilt only when the values it captures change. All items are placed in one
 * full-width column node, and the fields carry the caller's current flags, texts, selections and
 * actions.
 */
package unnamed;

import java.util.List;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.collections.CollectionsKt;
import kotlin.Triple;

import org.asterisk.zcc.ameta.R;

public final class ProxyOptionsSection implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Captured by the level 0 toggle action and its trailing content.
     */
    public final boolean showHeader;
    public final StreamAction headerCallback;
    /**
     * Shared by the header actions of levels 1 and 2 and by the title and subtitle actions of
     * level 0, so a change rebuilds all of them.
     */
    public final MutableState stateHolder;
    public final String titleText;
    public final String subtitleText;
    /**
     * Captured by every layout and sort choice action together with the matching selector.
     */
    public final NullaryAction closeMenu;
    public final StreamAction layoutSelector;
    /**
     * Matched against the layout choice values 0 to 3 when each choice's trailing content is
     * built.
     */
    public final int selectedLayout;
    public final StreamAction sortSelector;
    /**
     * Matched against the sort choice values 0 to 2 when each choice's trailing content is built.
     */
    public final int selectedSort;

    public ProxyOptionsSection(final StreamAction headerCallback, final boolean showHeader, final MutableState stateHolder, final String titleText, final String subtitleText, final NullaryAction closeMenu, final StreamAction layoutSelector, final int selectedLayout, final StreamAction sortSelector, final int selectedSort) {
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
        // The second argument is the level to show; its ordinal picks the branch below.
        final OptionsLevel section = (OptionsLevel) id;
        int changedFlags = (Integer) changed;
        final Integer valueTwo = 2;
        final Integer valueZero = 0;
        final Integer valueOne = 1;
        // When the caller gave no change information for that argument (bits 0x30 clear), the
        // composer compares the ordinal with its stored one and marks it changed with 32 or
        // unchanged with 16.
        if ((changedFlags & 0x30) == 0) {
            int ordinal = section.ordinal();
            changedFlags |= (wb1.of((androidx.compose.runtime.Composer) composer)).changed(ordinal) ? 32 : 16;
        }
        // Skips recomposition when nothing relevant changed.
        final boolean shouldRender = (changedFlags & 0x91) != 144;
        // Example: masked flags equal to exactly 144 with bit 0 clear make shouldRender false,
        // while flags of only 16 or 32 after the ordinal check make it true.
        final int forceFlag = changedFlags & 1;
        final wb1 composerImpl = wb1.of((androidx.compose.runtime.Composer) composer);
        if (composerImpl.T(forceFlag, shouldRender)) {
            jk2 modifier = q44.c(gk2.f, 1.0F);
            // A column laid out from the top and aligned to the start, so the items stack
            // vertically.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            final int keyHash = Long.hashCode(composerImpl.T);
            final CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            jk2 materialized = de3.I(composerImpl, modifier);
            // Depending on the composer's insertion state a new layout node is created or the
            // existing one is reused.
            composerImpl.startReusableNode();
            if (composerImpl.S) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            d02.R(composerImpl, g4.F, policy);
            d02.R(composerImpl, g4.E, locals);
            final Integer keyHashValue = keyHash;
            d02.R(composerImpl, g4.G, keyHashValue);
            d02.O(composerImpl);
            d02.R(composerImpl, g4.D, materialized);
            final int ordinal = section.ordinal();
            final MutableState stateHolder = this.stateHolder;
            // Each remembered slot that still holds this value has never been filled, so the
            // action for it must be built.
            final Object empty = na0.a;
            // Ordinal 0 is handled in the final else; 1 selects the layout branch and 2 the sort
            // branch.
            if (ordinal != 0) {
                final NullaryAction closeMenu = this.closeMenu;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // The replace group is opened and closed even here, so the composer's
                        // groups stay balanced before the illegal-state report.
                        composerImpl.startReplaceGroup(1724923717);
                        composerImpl.r(false);
                        Checks.illegalState("options level " + ordinal);
                        return null;
                    }
                    // Each level uses its own group key, so switching levels replaces the earlier
                    // items instead of reusing their slots.
                    composerImpl.startReplaceGroup(1937330353);
                    final Function2 sortHeaderLabel = ProxyOptionsMenu.sortHeaderLabel;
                    final boolean stateChanged = composerImpl.changed(stateHolder);
                    Object headerClick = composerImpl.rememberedValue();
                    // The header action depends only on stateHolder, so it is rebuilt when that
                    // holder changes or the slot is still empty.
                    if (stateChanged || headerClick == empty) {
                        headerClick = new ProxyListItem(stateHolder, 21);
                        composerImpl.updateRememberedValue(headerClick);
                    }
                    AndroidMenu_androidKt.DropdownMenuItem(sortHeaderLabel, (Function0) headerClick, null, ProxyOptionsMenu.sortHeaderIcon, null, false, null, null, null, composerImpl, 3078, 500);
                    // A divider separates the header item from the choices.
                    ProxyOptionsMenu.divider(composerImpl, 0);
                    // Each triple is a choice value, a label string resource and an icon; sort
                    // values run 0, 1, 2.
                    for (final Triple option : (List<Triple>) CollectionsKt.listOf(new Triple[]{
                            new Triple(valueZero, R.string.mihomo_proxies_option_sort_default, ProxyOptionsMenu.sortDefault),
                            new Triple(valueOne, R.string.mihomo_proxies_option_sort_name, ProxyOptionsMenu.sortByName),
                            new Triple(valueTwo, R.string.mihomo_proxies_option_sort_delay, ProxyOptionsMenu.sortByDelay)})) {
                        final int optionValue = ((Number) option.getFirst()).intValue();
                        final int labelRes = ((Number) option.getSecond()).intValue();
                        final androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) option.getThird();
                        final Function2 label = (Function2) ComposableLambdaKt.rememberComposableLambda(-477942236, new SortOptionLambda(labelRes, 0), composerImpl);
                        final boolean closeChanged = composerImpl.changed(closeMenu);
                        final StreamAction sortSelector = this.sortSelector;
                        // Plain | instead of || makes every changed() call run each time, which
                        // keeps the composer's slot reads in the same order on every pass.
                        final boolean inputsChanged = closeChanged | composerImpl.changed(sortSelector) | composerImpl.changed(optionValue);
                        Object optionClick = composerImpl.rememberedValue();
                        if (inputsChanged || optionClick == empty) {
                            // The action captures the close action, the sort selector and this
                            // choice's value; the sort branch passes 0 as last argument where the
                            // layout branch passes 1.
                            optionClick = new SortAction(closeMenu, sortSelector, optionValue, 0);
                            composerImpl.updateRememberedValue(optionClick);
                        }
                        // Trailing content receives selectedSort and this choice's value.
                        AndroidMenu_androidKt.DropdownMenuItem(label, (Function0) optionClick, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-911649151, new IconLambda(icon, 3), composerImpl),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1807093408, new LayoutOptionLambda(this.selectedSort, optionValue, 1), composerImpl),
                                false, null, null, null, composerImpl, 27654, 484);
                    }
                    composerImpl.r(false);
                } else {
                    composerImpl.startReplaceGroup(1935362287);
                    final Function2 layoutHeaderLabel = ProxyOptionsMenu.layoutHeaderLabel;
                    final boolean stateChanged = composerImpl.changed(stateHolder);
                    Object headerClick = composerImpl.rememberedValue();
                    if (stateChanged || headerClick == empty) {
                        headerClick = new ProxyListItem(stateHolder, 24);
                        composerImpl.updateRememberedValue(headerClick);
                    }
                    AndroidMenu_androidKt.DropdownMenuItem(layoutHeaderLabel, (Function0) headerClick, null, ProxyOptionsMenu.layoutHeaderIcon, null, false, null, null, null, composerImpl, 3078, 500);
                    ProxyOptionsMenu.divider(composerImpl, 0);
                    // Layout has four choices with values 0 to 3.
                    for (final Triple option : (List<Triple>) CollectionsKt.listOf(new Triple[]{
                            new Triple(valueZero, R.string.mihomo_proxies_option_layout_auto, ProxyOptionsMenu.layoutAuto),
                            new Triple(valueOne, R.string.mihomo_proxies_option_layout_single, ProxyOptionsMenu.layoutSingle),
                            new Triple(valueTwo, R.string.mihomo_proxies_option_layout_double, ProxyOptionsMenu.layoutDouble),
                            new Triple(3, R.string.mihomo_proxies_option_layout_multiple, ProxyOptionsMenu.layoutMultiple)})) {
                        final int optionValue = ((Number) option.getFirst()).intValue();
                        final int labelRes = ((Number) option.getSecond()).intValue();
                        final androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) option.getThird();
                        final Function2 label = (Function2) ComposableLambdaKt.rememberComposableLambda(787934149, new SortOptionLambda(labelRes, 1), composerImpl);
                        final boolean closeChanged = composerImpl.changed(closeMenu);
                        final StreamAction layoutSelector = this.layoutSelector;
                        final boolean inputsChanged = closeChanged | composerImpl.changed(layoutSelector) | composerImpl.changed(optionValue);
                        Object optionClick = composerImpl.rememberedValue();
                        if (inputsChanged || optionClick == empty) {
                            // Same action class as for sorting, built with the layout selector and
                            // 1.
                            optionClick = new SortAction(closeMenu, layoutSelector, optionValue, 1);
                            composerImpl.updateRememberedValue(optionClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem(label, (Function0) optionClick, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(354227234, new IconLambda(icon, 4), composerImpl),
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1221997503, new LayoutOptionLambda(selectedLayout, optionValue, 0), composerImpl),
                                false, null, null, null, composerImpl, 27654, 484);
                    }
                    composerImpl.r(false);
                }
            } else {
                composerImpl.startReplaceGroup(1932972931);
                final Function2 headerToggleLabel = ProxyOptionsMenu.headerToggleLabel;
                final StreamAction headerCallback = this.headerCallback;
                final boolean callbackChanged = composerImpl.changed(headerCallback);
                final boolean showHeader = this.showHeader;
                // The toggle action captures the current showHeader, so it must be rebuilt when
                // either that flag or the callback changes, or a click would act on an old value.
                final boolean toggleChanged = callbackChanged | composerImpl.changed(showHeader);
                Object toggleClick = composerImpl.rememberedValue();
                if (toggleChanged || toggleClick == empty) {
                    toggleClick = new ToggleAction(2, headerCallback, showHeader);
                    composerImpl.updateRememberedValue(toggleClick);
                }
                // The trailing content is built from showHeader as well.
                AndroidMenu_androidKt.DropdownMenuItem(headerToggleLabel, (Function0) toggleClick, null, ProxyOptionsMenu.headerToggleIcon, (Function2) ComposableLambdaKt.rememberComposableLambda(767311203, new HeaderLambda(1, showHeader), composerImpl), false, null, null, null, composerImpl, 27654, 484);
                ProxyOptionsMenu.divider(composerImpl, 0);
                // Title and subtitle items use the given texts as labels, while their click
                // actions depend only on stateHolder.
                final Function2 titleLabel = (Function2) ComposableLambdaKt.rememberComposableLambda(35120662, new TitleLambda(12, this.titleText), composerImpl);
                final boolean titleStateChanged = composerImpl.changed(stateHolder);
                Object titleClick = composerImpl.rememberedValue();
                if (titleStateChanged || titleClick == empty) {
                    // Title and subtitle actions differ only in the number passed with
                    // stateHolder, 22 and 23.
                    titleClick = new ProxyListItem(stateHolder, 22);
                    composerImpl.updateRememberedValue(titleClick);
                }
                AndroidMenu_androidKt.DropdownMenuItem(titleLabel, (Function0) titleClick, null, ProxyOptionsMenu.titleItemIcon, ProxyOptionsMenu.titleItemTrailing, false, null, null, null, composerImpl, 27654, 484);
                final Function2 subtitleLabel = (Function2) ComposableLambdaKt.rememberComposableLambda(-231929129, new TitleLambda(13, subtitleText), composerImpl);
                final boolean subtitleStateChanged = composerImpl.changed(stateHolder);
                Object subtitleClick = composerImpl.rememberedValue();
                if (subtitleStateChanged || subtitleClick == empty) {
                    subtitleClick = new ProxyListItem(stateHolder, 23);
                    composerImpl.updateRememberedValue(subtitleClick);
                }
                AndroidMenu_androidKt.DropdownMenuItem(subtitleLabel, (Function0) subtitleClick, null, ProxyOptionsMenu.subtitleItemIcon, ProxyOptionsMenu.subtitleItemTrailing, false, null, null, null, composerImpl, 27654, 484);
                composerImpl.r(false);
            }
            composerImpl.r(true);
        } else {
            // Taken when composition may be skipped; the items from the last pass stay as they
            // were.
            composerImpl.skipToGroupEnd();
        }
        // Every path returns Unit except the illegal-level one, which returns null.
        return Unit.INSTANCE;
    }
}
