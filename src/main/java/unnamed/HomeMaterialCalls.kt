@file:JvmName("HomeMaterialCalls")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * material3's and foundation's composables and values for version B's home cards (HomeComposables):
 * their compiled names are mangled (colours, sizes and alignments are value classes), so the Java
 * code calls these, with colours as packed Color values (0 for the default) and text sizes as
 * packed TextUnits (unit type in the high half, as bm3 makes them).
 */

private fun color(packed: Long): Color = Color(packed.toULong())

private fun colorOr(packed: Long, fallback: Color): Color = if (packed == 0L) fallback else color(packed)

/** A TextUnit from its packed form: 1 in the high half for sp, 2 for em, else unspecified. */
fun packedUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xffffffffL).toInt())
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** `packed` sp as a packed TextUnit. */
fun spUnit(value: Float): Long = (1L shl 32) or (value.toRawBits().toLong() and 0xffffffffL)

/** `TextAutoSize.StepBased(min, max, step)` from packed sp sizes. */
fun stepAutoSize(min: Long, max: Long, step: Long): TextAutoSize = TextAutoSize.StepBased(packedUnit(min), packedUnit(max), packedUnit(step))

/** A span style: [color] (packed, 0 for none), [fontSize] (packed), [fontWeight]. */
fun spanStyle(color: Long, fontSize: Long, fontWeight: FontWeight?): SpanStyle =
    SpanStyle(color = if (color == 0L) Color.Unspecified else color(color), fontSize = packedUnit(fontSize), fontWeight = fontWeight)

/** `style.copy(fontSize = fontSize)` (packed; unspecified keeps the style's size). */
fun copyStyle(style: TextStyle, fontSize: Long): TextStyle = style.copy(fontSize = packedUnit(fontSize))

/** The packed Color of [color] at [alpha]. */
fun withAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

/**
 * material3's `Text` for a String or an AnnotatedString ([annotated] when [text] is null): [color]
 * packed (Color.Unspecified's packed value or 0 for the style's), [autoSize] null for none,
 * [textAlign] a TextAlign's value (0 for none), [overflow] 1 clip, 2 ellipsis, 3 visible.
 */
@Composable
fun autoText(
    text: String?,
    annotated: AnnotatedString?,
    modifier: Modifier,
    color: Long,
    autoSize: TextAutoSize?,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
) {
    val textColor = if (color == 0L) Color.Unspecified else color(color)
    val align = when (textAlign) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
    val flow = when (overflow) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
    val textStyle = style ?: androidx.compose.material3.LocalTextStyle.current
    if (annotated != null) {
        Text(annotated, modifier = modifier, color = textColor, autoSize = autoSize, fontSize = packedUnit(fontSize), fontWeight = fontWeight,
            letterSpacing = packedUnit(letterSpacing), textAlign = align, lineHeight = packedUnit(lineHeight), overflow = flow, softWrap = softWrap,
            maxLines = maxLines, minLines = minLines, style = textStyle)
    } else {
        Text(text ?: "", modifier = modifier, color = textColor, autoSize = autoSize, fontSize = packedUnit(fontSize), fontWeight = fontWeight,
            letterSpacing = packedUnit(letterSpacing), textAlign = align, lineHeight = packedUnit(lineHeight), overflow = flow, softWrap = softWrap,
            maxLines = maxLines, minLines = minLines, style = textStyle)
    }
}

/** material3's `Icon` for [image] with [description], tinted [tint] (packed, 0 for the content colour). */
@Composable
fun tintedIcon(image: ImageVector, description: String?, modifier: Modifier, tint: Long) {
    Icon(image, description, modifier, colorOr(tint, LocalContentColor.current))
}

/** material3's `Surface` over [modifier] with [shape], [color] and [contentColor] (packed, 0 for the defaults). */
@Composable
fun shapedSurface(modifier: Modifier, shape: Shape, color: Long, contentColor: Long, content: @Composable () -> Unit) {
    val container = colorOr(color, MaterialTheme.colorScheme.surface)
    Surface(modifier = modifier, shape = shape, color = container, contentColor = colorOr(contentColor, MaterialTheme.colorScheme.onSurface), content = content)
}

/** material3's `Button` with [shape]. */
@Composable
fun shapedButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, content: @Composable RowScope.() -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, content = content)
}

/** material3's plain `Card` over [modifier]. */
@Composable
fun plainCard(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = modifier, content = content)
}

/** material3's `HorizontalDivider` in [color] (packed, 0 for the default). */
@Composable
fun divider(modifier: Modifier, color: Long) {
    HorizontalDivider(modifier = modifier, color = colorOr(color, MaterialTheme.colorScheme.outlineVariant))
}

/** material3's indeterminate `CircularProgressIndicator` with [strokeWidth] dp. */
@Composable
fun progress(modifier: Modifier, strokeWidth: Float) {
    CircularProgressIndicator(modifier = modifier, strokeWidth = strokeWidth.dp)
}

/** material3's `SwitchColors` from packed colours, in the constructor's order. */
fun switchColors(vararg colors: Long): SwitchColors = SwitchColors(
    color(colors[0]), color(colors[1]), color(colors[2]), color(colors[3]), Color.Unspecified, color(colors[5]), color(colors[6]),
    color(colors[7]), color(colors[8]), color(colors[9]), color(colors[10]), Color.Unspecified, color(colors[12]), color(colors[13]),
    color(colors[12]), color(colors[13]),
)

/** material3's `Switch`. */
@Composable
fun coloredSwitch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier, thumbContent: (@Composable () -> Unit)?, enabled: Boolean, colors: SwitchColors?) {
    Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors ?: SwitchDefaults.colors())
}

/** The current `onSurface` colour at 38% (material's disabled content), packed. */
@Composable
fun disabledContent(): Long = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.38f).value.toLong()

/** `animateColorAsState(target, spec, label)` with the colour packed. */
@Composable
fun animatedColor(target: Long, spec: FiniteAnimationSpec<Color>, label: String): State<Long> {
    val state = animateColorAsState(color(target), spec, label)
    return remember(state) { derivedStateOf { state.value.value.toLong() } }
}

/** material3's `Scaffold` with [topBar] and [content]. */
@Composable
fun scaffold(topBar: @Composable () -> Unit, content: @Composable (PaddingValues) -> Unit) {
    Scaffold(topBar = topBar, content = content)
}

/** The packed colour [fraction] of the way from [a] to [b]. */
fun lerpColor(a: Long, b: Long, fraction: Float): Long = androidx.compose.ui.graphics.lerp(color(a), color(b), fraction).value.toLong()
