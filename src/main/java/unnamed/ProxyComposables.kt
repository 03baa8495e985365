@file:JvmName("ProxyComposables")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Speed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

/*
 * The material pieces of the proxies page (ProxyUiComponents and the lambdas it builds on): its
 * texts, progress, options button and menu, proxy cards, group chips, delay rows and the page's
 * scaffold.
 */

/** Paddings by their four sides, in dp. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** A line of the page's muted text, centred when [centered]. */
@Composable
fun pageText(text: String, modifier: Modifier, centered: Boolean) =
    Text(text, modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = if (centered) TextAlign.Center else null)

/** The page's progress circle. */
@Composable
fun loadingProgress(modifier: Modifier) = CircularProgressIndicator(modifier, strokeWidth = 3.dp)

/** The button that opens the options menu. */
@Composable
fun optionsButton(onClick: () -> Unit) = IconButton(onClick) { Icon(optionsIcon, stringResource(R.string.mihomo_proxies_options)) }

/** The options menu, open while [expanded]. */
@Composable
fun optionsMenu(expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) =
    DropdownMenu(expanded, onDismiss, modifier, content = content)

/** A proxy's card: highlighted when [selected], tapping it calls [onClick] when [enabled]. */
@Composable
fun proxyCard(selected: Boolean, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: @Composable () -> Unit) {
    val colors = if (selected) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors()
    Card(onClick, modifier, enabled, colors = colors) { content() }
}

/** [modifier] that reports whether its node is [selected]. */
fun selectedSemantics(modifier: Modifier, selected: Boolean): Modifier = modifier.semantics { this.selected = selected }

/** A proxy group's chip in the page's group row. */
@Composable
fun groupChip(selected: Boolean, onClick: () -> Unit, label: String, modifier: Modifier) =
    FilterChip(selected, onClick, { Text(label, maxLines = 1) }, modifier)

/** The page below [outer]'s top (the main screen's): [topBar] over [content], which gets the bar's padding. */
@Composable
fun screen(outer: PaddingValues, topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) =
    Scaffold(Modifier.padding(top = outer.calculateTopPadding()), topBar = topBar, contentWindowInsets = WindowInsets(0), content = content)

/**
 * A proxy's name, its type and its delay text ([delayText]; a small progress circle while
 * [testing]). Tapping the delay text calls [onTest] when [enabled]; the name is coloured when
 * [selected] and the delay text when [highlighted].
 */
@Composable
fun delayRow(enabled: Boolean, onTest: () -> Unit, name: String, highlighted: Boolean, selected: Boolean, type: String, testing: Boolean, delayText: String) {
    val colors = MaterialTheme.colorScheme
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp)) {
        Text(name, color = if (selected) colors.primary else colors.onSurface, style = MaterialTheme.typography.titleSmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(type, Modifier.weight(1f), color = colors.onSurfaceVariant, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            if (testing) {
                CircularProgressIndicator(Modifier.size(14.dp), strokeWidth = 2.dp)
            } else {
                Text(delayText, Modifier.clickable(enabled, onClick = onTest).padding(4.dp), color = if (highlighted) colors.tertiary else colors.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium)
            }
        }
    }
}

/** Where a chip lies in its row: its left edge and width in pixels. */
fun tabBounds(chip: LayoutCoordinates): ProxyGroupTabBounds = ProxyGroupTabBounds(chip.positionInParent().x.toInt(), chip.size.width)

/** A button that goes back: an arrow that calls [onClick]. */
@Composable
fun backButton(onClick: () -> Unit) = IconButton(onClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }

/** The page's group row: its chips side by side, 8 dp apart. */
@Composable
fun chipRow(modifier: Modifier, content: @Composable () -> Unit) =
    Row(modifier, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) { content() }

/** The profile the settings select, or null when none is selected. */
fun selectedProfile(state: AppState): MihomoProfileState? =
    (state.mihomoProfiles as List<*>).filterIsInstance<MihomoProfileState>().firstOrNull { it.profileId == state.selectedMihomoProfileId }

/** [modifier] scrolling its content sideways with [state]. */
fun horizontalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState): Modifier = modifier.horizontalScroll(state)

/** The width of a layout size (an IntSize) in pixels. */
fun widthOf(size: Any): Int = (size as androidx.compose.ui.unit.IntSize).width

/**
 * The page's body (HomeSubscriptionScreen): one page per group in [pager] ([page]), inside
 * [padding]; a line of progress along the top while [refreshing]; and [overlay] over it.
 */
@Composable
fun pagerBody(
    pager: androidx.compose.foundation.pager.PagerState,
    padding: PaddingValues,
    refreshing: Boolean,
    page: @Composable androidx.compose.foundation.pager.PagerScope.(Int) -> Unit,
    overlay: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
) {
    androidx.compose.foundation.layout.Box(Modifier.fillMaxSize().padding(padding)) {
        androidx.compose.foundation.pager.HorizontalPager(pager, Modifier.fillMaxSize(), pageContent = page)
        if (refreshing) androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth().align(Alignment.TopCenter))
        overlay()
    }
}

/**
 * The button that tests the delays of the shown group's members, at the bottom end: enabled when
 * [enabled], a progress circle while [testing].
 */
@Composable
fun androidx.compose.foundation.layout.BoxScope.groupTestButton(enabled: Boolean, testing: Boolean, onClick: () -> Unit) {
    androidx.compose.material3.SmallFloatingActionButton(
        onClick = { if (enabled) onClick() },
        modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp),
    ) {
        if (testing) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        else Icon(androidx.compose.material.icons.Icons.Filled.Speed, stringResource(R.string.mihomo_proxies_delay_test_group))
    }
}

/**
 * The page's top bar (SubscriptionPanelLambda): the page's title and options menu, then, with a
 * profile, the search field ([query]) and the group chips; a chip's tap saves its group in [saved].
 */
@Composable
fun topBar(hasProfiles: Boolean, query: androidx.compose.runtime.MutableState<Any?>, settings: AppState, groups: SubscriptionState, selectedName: String, saved: androidx.compose.runtime.MutableState<Any?>) {
    val component = AppLocals.LocalAppComponent.current
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.main_destination_proxies), Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            if (hasProfiles) {
                ProxyUiComponents.showProxyOptions(
                    settings.mihomoProxyExcludeNotSelectable, settings.mihomoProxyLayout, settings.mihomoProxySort,
                    StreamAction { component.update(ProxyOptionChange(0, it)); Unit },
                    StreamAction { component.update(ProxyOptionChange(1, it)); Unit },
                    StreamAction { component.update(ProxyOptionChange(2, it)); Unit },
                    wb1.of(androidx.compose.runtime.currentComposer), 0,
                )
            }
        }
        if (hasProfiles && groups.items.isNotEmpty()) {
            androidx.compose.material3.OutlinedTextField(
                query.value as String, { query.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                placeholder = { Text(stringResource(R.string.mihomo_proxies_search)) }, singleLine = true,
            )
            ProxyUiComponents.showProxyList(groups.items, selectedName, StreamAction { saved.value = it; Unit }, jk2.of(Modifier.padding(16.dp, 8.dp)),
                wb1.of(androidx.compose.runtime.currentComposer), 0)
        }
    }
}

/** [outer] (the main screen's padding) with [inner] (the top bar's) added at the top. */
fun below(outer: PaddingValues, inner: PaddingValues): PaddingValues = object : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = outer.calculateLeftPadding(layoutDirection)
    override fun calculateTopPadding() = inner.calculateTopPadding()
    override fun calculateRightPadding(layoutDirection: androidx.compose.ui.unit.LayoutDirection) = outer.calculateRightPadding(layoutDirection)
    override fun calculateBottomPadding() = outer.calculateBottomPadding() + inner.calculateBottomPadding()
}

/**
 * A group's proxies in [columns] columns (ProxyListContent): under [padding]'s top, the rows
 * 8 dp apart with room below for the group test button.
 */
@Composable
fun proxyGrid(columns: Int, padding: PaddingValues, content: androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit) {
    val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection.current
    androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
        androidx.compose.foundation.lazy.grid.GridCells.Fixed(columns),
        Modifier.fillMaxSize(),
        androidx.compose.foundation.lazy.grid.rememberLazyGridState(),
        PaddingValues(
            start = padding.calculateStartPadding(layoutDirection) + 12.dp, top = 8.dp,
            end = padding.calculateEndPadding(layoutDirection) + 12.dp, bottom = padding.calculateBottomPadding() + 88.dp,
        ),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        content = content,
    )
}

/**
 * The page without a configuration: an icon, the title and summary, and the add button that
 * calls [onAddProfile].
 */
@Composable
fun noProfile(onAddProfile: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(20.dp), verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(androidx.compose.material.icons.Icons.Filled.Description, null, tint = MaterialTheme.colorScheme.primary)
        Text(stringResource(R.string.mihomo_proxies_no_profile_title), style = MaterialTheme.typography.titleMedium, fontWeight = androidx.compose.ui.text.font.FontWeight.Medium)
        Text(stringResource(R.string.mihomo_proxies_no_profile_summary), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        androidx.compose.material3.FilledTonalButton(onAddProfile) {
            Icon(androidx.compose.material.icons.Icons.Filled.Add, null)
            Text(stringResource(R.string.mihomo_profile_add), Modifier.padding(start = 8.dp))
        }
    }
}

/** A grid item's modifier: the full cell width, placed and faded with the item's animations. */
fun animatedItem(scope: androidx.compose.foundation.lazy.grid.LazyGridItemScope): Modifier = with(scope) { Modifier.animateItem().fillMaxWidth() }
