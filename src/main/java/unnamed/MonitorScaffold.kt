// Version B's connections screen: Version B's monitor page parts: the page with its search and filter bar, the figure card and a label/value row.
@file:JvmName("MonitorScaffold")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

/** The page: back, [title] and [actions]; the search field; the [filterBar]; then [content]. */
@Composable
fun scaffold(
    title: String, navigator: FloatProvider, modifier: UiModifier? = null, filterBarSlot: Function2<*, *, *>?, searchText: String,
    onSearch: DispatchFloat, searchHint: String, actionsSlot: Function2<*, *, *>, contentSlot: Function3<*, *, *, *>,
) {
    val filterBar = slot(filterBarSlot)
    // The !! makes actions required: a caller must pass a block that slot turns into a non-null
    // value, even an empty one, or the page throws before drawing.
    val actions = slot(actionsSlot)!!
    val content = paddingSlot(contentSlot)
    Column((modifier ?: Modifier).fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navigator.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.monitor_back)) }
            // weight(1f) gives the title all width left after the back button and the actions,
            // pushing the actions to the right edge; a longer title is cut to one line with an
            // ellipsis.
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            actions()
        }
        // The field is controlled: it shows searchText and only reports edits through onSearch, so
        // typed text appears only once the caller passes it back in.
        OutlinedTextField(
            searchText, { onSearch.invoke(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text(searchHint) }, singleLine = true,
        )
        // Without a filter bar the padded row is left out, so no empty strip sits between the
        // search field and the content.
        if (filterBar != null) Row(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) { filterBar() }
        // The padding is handed over as a value, not applied, so the content itself must use the
        // 16 dp sides and 8 dp top and bottom.
        content(PaddingValues(horizontal = 16.dp, vertical = 8.dp))
    }
}

/** A card with a figure: [label], [value] and [hint], the [trailing] slot beside them and [actions] under them. */
@Composable
fun statCard(
    label: String, value: String, hint: String, modifier: UiModifier, highlighted: Boolean = false, trailingSlot: Function2<*, *, *>?,
    iconSlot: Function2<*, *, *>? = null, actionsSlot: Function2<*, *, *>?, minHeight: Float, spacing: Float,
) {
    val trailing = slot(trailingSlot)
    val icon = slot(iconSlot)
    val actions = slot(actionsSlot)
    val colors = if (highlighted) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer) else CardDefaults.cardColors()
    // minHeight is in dp: the card grows past it when its texts or actions need more room, but
    // never shrinks below it.
    Card(modifier.heightIn(min = minHeight.dp), colors = colors) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                icon()
                // One spacing value sets both the gap after the icon and, through spacedBy, the
                // gaps between the three texts; spacing 4 gives 4 dp in each place.
                Spacer(Modifier.width(spacing.dp))
            }
            // weight(1f) gives the texts the width left after the icon and trailing slot, which
            // keeps the trailing slot at the right edge.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
                Text(label, style = MaterialTheme.typography.labelMedium)
                Text(value, style = MaterialTheme.typography.headlineSmall)
                Text(hint, style = MaterialTheme.typography.bodySmall)
            }
            if (trailing != null) trailing()
        }
        if (actions != null) Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) { actions() }
    }
}

/** A label and its value on one line. */
@Composable
fun keyValueRow(
    label: String, value: String, modifier: UiModifier? = null, iconSlot: Function2<*, *, *>? = null, maxLines: Int = Int.MAX_VALUE,
    trailingSlot: Function2<*, *, *>? = null,
) {
    val icon = slot(iconSlot)
    val trailing = slot(trailingSlot)
    Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.Top) {
        if (icon != null) icon()
        // Label and value split the width left after both slots 35 to 65: with 200 dp left the
        // label gets 70 dp and the value 130 dp.
        Text(label, Modifier.weight(0.35f), style = MaterialTheme.typography.labelMedium)
        // With the default Int.MAX_VALUE the value wraps freely; a smaller maxLines cuts it with
        // an ellipsis.
        Text(value, Modifier.weight(0.65f), style = MaterialTheme.typography.bodyMedium, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
        if (trailing != null) trailing()
    }
}
