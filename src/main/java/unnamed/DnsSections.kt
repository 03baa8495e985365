/*
 * The pieces of version A's DNS settings sections (DnsSettingsContent2) and its DNS list lambdas
 * (ComposeContentLambda2) that no file holds, in their plainest form from what their callers pass,
 * on the settings page's own rows and strings; and the library calls (padding values, lazy column,
 * box, bottom sheet) their facades hand on to.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

/**
 * A DNS setting's row as the settings page draws it (its SettingsEntries entry for
 * StyleParams.PATHS[field]): a switch, a choice, or a text with its editor under it; a change hands
 * settings with the new value to onChange.
 */
@Composable
fun DnsEntry(settings: StyleParams, field: Int, onChange: StreamAction) {
    val entry = SettingsEntries.all.first { it.path == StyleParams.PATHS[field] }
    val value = settings.get(field)
    var edited by remember(field) { mutableStateOf(false) }
    EntryTitleRow(entry, value == true, entrySummary(entry, value), {
        if (entry is SettingsEntry.Toggle) onChange.invoke(settings.with(field, value != true)) else edited = true
    }) { _, index -> onChange.invoke(settings.with(field, index)) }
    if (edited) EntryEditor(entry, value, { edited = false }) { onChange.invoke(settings.with(field, it)); edited = false }
}

/** A DNS list setting (StyleParams field) as the page's editable list, keyed by key, its entries checked by check. */
@Composable
fun DnsEntryList(settings: StyleParams, field: Int, key: String, onChange: StreamAction, check: StreamAction?) {
    val entry = SettingsEntries.all.first { it.path == StyleParams.PATHS[field] }
    DnsList(key, stringResource(entry.title), settings.get(field) as List<*>, DnsRemoveAction(onChange, settings, field),
        stringResource(R.string.settings_dns_list_empty), null, check)
}

/** The basic section (SectionLambda 23): the enhanced mode, respect rules and prefer HTTP/3. */
@Composable
fun DnsBasicRows(settings: StyleParams, onChange: StreamAction) {
    Column(Modifier.fillMaxWidth()) {
        for (field in 9..11) DnsEntry(settings, field, onChange)
    }
}

/** The fake-IP rows (BasicDnsContent): the range (checked as the page checks it) and the filter list keyed by flag. */
@Composable
fun DnsFakeIpRows(settings: StyleParams, onChange: StreamAction, flag: Boolean) {
    Column(Modifier.fillMaxWidth()) {
        DnsEntry(settings, 12, onChange)
        DnsEntryList(settings, 13, "dns-fake-ip-filter:$flag", onChange, null)
    }
}

/**
 * The nameserver policy section (PolicySectionContent): its list, each entry checked by version A's
 * policy check (SelectorFunction kind 16: a domain, ':' and its nameservers split by ','), refused with message.
 */
@Composable
fun DnsPolicyRows(settings: StyleParams, onChange: StreamAction, flag: Boolean, message: String) {
    DnsEntryList(settings, 14, "dns-nameserver-policy:$flag", onChange, SelectorFunction(16, message))
}

/**
 * The hosts section (HostsSectionContent): use hosts, use system hosts and the hosts list, each entry
 * checked as a policy entry is (SelectorFunction kind 16: a domain, ':' and its addresses split by ','), refused with message.
 */
@Composable
fun DnsHostsRows(settings: StyleParams, onChange: StreamAction, flag: Boolean, message: String) {
    Column(Modifier.fillMaxWidth()) {
        DnsEntry(settings, 15, onChange)
        DnsEntry(settings, 16, onChange)
        DnsEntryList(settings, 17, "dns-hosts:$flag", onChange, SelectorFunction(16, message))
    }
}

/** A list of options (DnsListContent) with selected's radio on; a tap hands the option's index to onSelect. */
@Composable
fun DnsChoiceList(items: List<*>, enabled: Boolean, selected: Int?, onSelect: ActionCallback) {
    Column(Modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            Row(Modifier.fillMaxWidth().clickable(enabled) { onSelect.writeTo(index) }.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = index == selected, onClick = { onSelect.writeTo(index) }, enabled = enabled)
                Text(item.toString(), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}

/**
 * A nameserver list's lazy rows (DnsProxyContent, ComposeContentLambda2 kind 5): each nameserver
 * with a Delete (label) that hands the list without it to onChange while enabled.
 */
class DnsProxyContent(private val enabled: Boolean, private val nameservers: List<*>, private val onChange: ActionCallback, private val label: String) :
    ActionCallback {
    override fun writeTo(p1: Any?): Any? {
        (p1 as LazyListScope).items(nameservers) { server ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(server.toString(), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
                TextButton(enabled = enabled, onClick = { onChange.writeTo(nameservers - server) }) { Text(label) }
            }
        }
        return Unit
    }
}

/** A row of version A's preference rows (PreferenceRows): the preference's title and summary and its switch. */
@Composable
fun PreferenceRow(enabled: Boolean, preference: PreferenceState, toggle: ToggleState, item: ItemState) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(preference.title, style = MaterialTheme.typography.bodyLarge)
            val summary = preference.summary ?: item.names.joinToString(", ")
            if (summary.isNotEmpty()) Text(summary, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Switch(checked = toggle.checked, onCheckedChange = { toggle.onChange.writeTo(it) }, enabled = enabled && item.enabled)
    }
}

/** A preference row's title and summary (null: the item's names). */
class PreferenceState(@JvmField val title: String, @JvmField val summary: String?)

/** A preference row's switch: checked, and where a new value goes. */
class ToggleState(@JvmField val checked: Boolean, @JvmField val onChange: ActionCallback)

/** A result row (ContinuationChecks.resultRow): the result's providers; a tap hands the result to onAction, Close runs onDismiss. */
@Composable
fun ResultRow(result: ResultSummary, enabled: Boolean, onAction: ActionCallback, onDismiss: ThunkAction) {
    Row(Modifier.fillMaxWidth().clickable(enabled) { onAction.writeTo(result) }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(result.providers.joinToString(", "), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { onDismiss.invoke() }) { Text(stringResource(R.string.monitor_connections_close)) }
    }
}

/** A proxy row (ProxyFactory.proxyRow): the current proxy; a tap runs onOpen, Close runs onClose. */
@Composable
fun ProxyRow(proxy: ProxyState, enabled: Boolean, onOpen: ThunkAction, onClose: ThunkAction) {
    Row(Modifier.fillMaxWidth().clickable(enabled) { onOpen.invoke() }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(proxy.current.value?.toString() ?: "", Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        TextButton(onClick = { onClose.invoke() }) { Text(stringResource(R.string.monitor_connections_close)) }
    }
}

/** An item of version A's owner list (DnsSettingsContent2 kind 1): its name and the id of the item that owns it. */
class ListItem(@JvmField val ownerId: Int, @JvmField val name: String)

/** The owner list's items as last read. */
class ItemsSnapshot(@JvmField val items: List<ListItem>)

/** The selected owner: its id and name. */
class SelectedItem(@JvmField val id: Int, @JvmField val name: String)

/** The actions the owner sheet offers, by label. */
class ItemActions(@JvmField val labels: List<String>)

/** Where the owner sheet hands the label of the action picked. */
fun interface ActionSink : StreamAction

/**
 * The owner list's lazy rows (ListItemsContent): label as its heading, then each item's name; a
 * tap selects the item's owner (selection).
 */
class ListItemsContent(
    private val list: ListViewState, private val style: ContentStyle, private val onUpdate: StreamAction, private val label: String,
    private val selection: StateHolder,
) : StreamAction {
    override fun writeTo(obj: Any?): Any? {
        val scope = obj as LazyListScope
        scope.item { Text(label, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium) }
        scope.items((list.value as ItemsSnapshot).items) { item ->
            Text(item.name, Modifier.fillMaxWidth().clickable { selection.value = SelectedItem(item.ownerId, item.name) }.padding(16.dp))
        }
        return Unit
    }
}

/** The owner sheet's body (DetailSheetContent): the owner's name, detail, and a button per action, which closes the sheet. */
@Composable
fun OwnerSheetBody(actions: ItemActions, sink: ActionSink, selected: SelectedItem, selection: StateHolder, detail: String) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(selected.name, style = MaterialTheme.typography.titleMedium)
        Text(detail, style = MaterialTheme.typography.bodyMedium)
        actions.labels.forEach { action ->
            TextButton(onClick = { sink.writeTo(action); selection.value = null }) { Text(action) }
        }
    }
}

/** The owner sheet's drag handle (SheetHeader). */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun OwnerSheetHandle() {
    BottomSheetDefaults.DragHandle()
}

/** The owner sheet's count (CountBadge): how many items the owner has. */
@Composable
fun OwnerCount(count: Int) {
    Text(count.toString(), Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge)
}

/** material3's ModalBottomSheet (BottomSheets.show): header as its drag handle, then badge and content. */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun DetailBottomSheet(onDismiss: ThunkAction, modifier: Modifier, header: Function2<Composer, Int, Any?>, badge: Function2<Composer, Int, Any?>,
    content: Function3<ColumnScope, Composer, Int, Any?>) {
    ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, modifier = modifier, dragHandle = { header.invoke(currentComposer, 0) }) {
        badge.invoke(currentComposer, 0)
        content.invoke(this, currentComposer, 0)
    }
}

/** foundation's LazyColumn (ListLayouts): content builds its rows. */
@Composable
fun LazyListColumn(modifier: Modifier, padding: PaddingValues?, arrangement: Arrangement.Vertical?, reverse: Boolean, content: Function1<Any?, Any?>) {
    LazyColumn(modifier, contentPadding = padding ?: PaddingValues(0.dp), reverseLayout = reverse, verticalArrangement = arrangement ?: Arrangement.Top) {
        content.invoke(this)
    }
}

/** foundation's Box (ContentBox) with content in its scope. */
@Composable
fun ContentBoxLayout(modifier: Modifier, content: Function3<BoxScope, Composer, Int, Any?>) {
    Box(modifier) { content.invoke(this, currentComposer, 0) }
}

/** Padding values with extra dp on each side, whose top and bottom (dp) the code reads as fields. */
class ContentBounds(private val base: PaddingValues, private val extra: Float) : PaddingValues {
    @JvmField val top: Float = base.calculateTopPadding().value + extra
    @JvmField val bottom: Float = base.calculateBottomPadding().value + extra

    /** Start, top, end and bottom in dp (version A's traffic summary content, ComposableBlock). */
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp), 0f)

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = base.calculateLeftPadding(layoutDirection) + extra.dp
    override fun calculateTopPadding(): Dp = top.dp
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = base.calculateRightPadding(layoutDirection) + extra.dp
    override fun calculateBottomPadding(): Dp = bottom.dp
}

/** androidx's padding values arithmetic under the names version A's list screen (DnsSettingsContent2 kind 1) uses. */
object PaddingMath {
    /** inner, plus outer while add is on. */
    @JvmStatic
    fun combine(inner: PaddingValues, outer: PaddingValues, add: Boolean, composer: Composer): PaddingValues = if (!add) inner else object : PaddingValues {
        override fun calculateLeftPadding(layoutDirection: LayoutDirection) = inner.calculateLeftPadding(layoutDirection) + outer.calculateLeftPadding(layoutDirection)
        override fun calculateTopPadding() = inner.calculateTopPadding() + outer.calculateTopPadding()
        override fun calculateRightPadding(layoutDirection: LayoutDirection) = inner.calculateRightPadding(layoutDirection) + outer.calculateRightPadding(layoutDirection)
        override fun calculateBottomPadding() = inner.calculateBottomPadding() + outer.calculateBottomPadding()
    }

    /** padding with extra dp on each side. */
    @JvmStatic
    fun withExtra(padding: PaddingValues, extra: Float, composer: Composer, changed: Int): ContentBounds = ContentBounds(padding, extra)
}

/** androidx's padding values and padding modifier under the names version A's list screen uses (dp). */
object LayoutHelpers {
    /** A label in [color] with an arrow that points up while [expanded] (version A's connection row's details label). */
    @Composable
    @JvmStatic
    fun TextLine(expanded: Boolean, modifier: Modifier? = null, text: String, color: Long) {
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(text, color = androidx.compose.ui.graphics.Color(color.toULong()), style = MaterialTheme.typography.labelMedium)
            androidx.compose.material3.Icon(
                if (expanded) androidx.compose.material.icons.Icons.Filled.KeyboardArrowUp else androidx.compose.material.icons.Icons.Filled.KeyboardArrowDown,
                null, tint = androidx.compose.ui.graphics.Color(color.toULong()),
            )
        }
    }

    /** The modifier the screen's bottom sheet takes: the empty one. */
    @JvmField
    val defaultModifier: Modifier = Modifier

    /** `PaddingValues(start, top, end, bottom)`. */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): ContentBounds =
        ContentBounds(PaddingValues(start.dp, top.dp, end.dp, bottom.dp), 0f)

    /** `calculateStartPadding(direction)`, in dp. */
    @JvmStatic
    fun startPadding(padding: PaddingValues, direction: LayoutDirection): Float =
        (if (direction == LayoutDirection.Ltr) padding.calculateLeftPadding(direction) else padding.calculateRightPadding(direction)).value

    /** `calculateEndPadding(direction)`, in dp. */
    @JvmStatic
    fun endPadding(padding: PaddingValues, direction: LayoutDirection): Float =
        (if (direction == LayoutDirection.Ltr) padding.calculateRightPadding(direction) else padding.calculateLeftPadding(direction)).value

    /** `padding(start, top, end, bottom)`. */
    @JvmStatic
    fun paddingModifier(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): jk2 =
        jk2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}
