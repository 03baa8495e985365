@file:JvmName("MaterialComposables")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/*
 * material3's Card, Surface, Button, Switch and Icon for the home screen's Java code: their
 * compiled names are mangled (colours and sizes are value classes), so Java calls these
 * composables, with colours in their packed forms (0 for the theme's default).
 */

private fun packedColor(packed: Long, fallback: Color): Color = if (packed == 0L) fallback else Color(packed.toULong())

/**
 * The home screen's switch card: [status] in a title over [mode], the [trailing] icon and the
 * [switch] on the right, then [summary] and, when [showActions], [actions] below. [tone] picks
 * the container colour (primary, neutral or error container); [size] the inner spacing.
 */
@Composable
fun switchCard(
    status: String,
    modifier: Modifier,
    size: CardSize,
    tone: SwitchTone,
    mode: String,
    trailing: ImageVector?,
    summary: @Composable () -> Unit,
    switch: @Composable () -> Unit,
    showActions: Boolean,
    actions: @Composable ColumnScope.() -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val (container, content) = when (tone) {
        SwitchTone.Primary -> colors.primaryContainer to colors.onPrimaryContainer
        SwitchTone.Inactive -> colors.surfaceContainerHigh to colors.onSurface
        SwitchTone.Error -> colors.errorContainer to colors.onErrorContainer
    }
    val spacing = if (size == CardSize.Large) 24.dp else 16.dp
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.extraLarge,
        colors = CardDefaults.cardColors(containerColor = container, contentColor = content),
    ) {
        Column(Modifier.padding(spacing), verticalArrangement = Arrangement.spacedBy(spacing / 2)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (trailing != null) {
                    Icon(trailing, contentDescription = null)
                }
                Column(Modifier.weight(1f)) {
                    Text(status, style = if (size == CardSize.Large) MaterialTheme.typography.headlineSmall else MaterialTheme.typography.titleMedium)
                    Text(mode, style = MaterialTheme.typography.bodyMedium)
                }
                switch()
            }
            summary()
            if (showActions) {
                actions()
            }
        }
    }
}

/**
 * material3's clickable `Card` with [shape], [containerColor] (packed) and [onClick]; [content]
 * fills it as a column.
 */
@Composable
fun card(modifier: Modifier, shape: Shape, enabled: Boolean, onClick: () -> Unit, containerColor: Long, contentColor: Long, content: @Composable ColumnScope.() -> Unit) {
    val container = packedColor(containerColor, MaterialTheme.colorScheme.surfaceContainerHigh)
    Card(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = container, contentColor = packedColor(contentColor, MaterialTheme.colorScheme.onSurface)),
        content = content,
    )
}

/**
 * material3's `Button` with [shape], [containerColor] and [contentColor] (packed, 0 for the
 * current content colour) and inner [padding] in dp (negative for the default).
 */
@Composable
fun actionButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, containerColor: Long, contentColor: Long, content: @Composable RowScope.() -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = packedColor(containerColor, MaterialTheme.colorScheme.primary),
            contentColor = packedColor(contentColor, LocalContentColor.current),
        ),
        content = content,
    )
}

/** material3's `Surface` filling the space over [modifier] in the theme's background colour, holding [content]. */
@Composable
fun surface(modifier: Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background, content = content)
}

/** material3's `Switch`, [checked] and toggled through [onCheckedChange], greyed when not [enabled], drawn at [alpha]. */
@Composable
fun serviceSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean, alpha: Float) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.alpha(alpha), enabled = enabled)
}

/** material3's `Icon` for [image], tinted with the current content colour. */
@Composable
fun icon(image: ImageVector, modifier: Modifier) {
    Icon(image, contentDescription = null, modifier = modifier)
}

/** A full-width row of [content] spaced by [spacing] dp. */
@Composable
fun spacedRow(spacing: Float, content: @Composable RowScope.() -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalAlignment = Alignment.CenterVertically, content = content)
}

/** A column of [content] spaced by [spacing] dp, over [modifier]. */
@Composable
fun spacedColumn(modifier: Modifier, spacing: Float, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp), content = content)
}

/**
 * The home screen's page: a column that fills the space, scrolls with [scrollState], keeps clear
 * of [contentPadding] plus [margin] dp, and spaces [content] by [spacing] dp, centred across.
 */
@Composable
fun scrollColumn(scrollState: ScrollState, contentPadding: PaddingValues, margin: Float, spacing: Float, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(scrollState).padding(contentPadding).padding(margin.dp),
        verticalArrangement = Arrangement.spacedBy(spacing.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content,
    )
}
