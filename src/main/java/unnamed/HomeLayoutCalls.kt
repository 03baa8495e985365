@file:JvmName("HomeLayoutCalls")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.unit.dp

/*
 * foundation's modifiers and shapes for version B's home cards whose compiled names are mangled
 * (their sizes are value classes), and version B's layout-scope modifiers (weight in a row,
 * alignment in a column, alignment by a baseline) as modifier objects it constructs.
 */

/** `RoundedCornerShape(size.dp)`. */
fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)

/** `modifier.padding(horizontal.dp, vertical.dp)`. */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

/** `modifier.clickable(enabled, role = role) { onClick() }`; role -1 for none, else a Role's value (0 Button). */
fun clickable(modifier: Modifier, enabled: Boolean, role: Int, onClick: () -> Any?): Modifier {
    return modifier.clickable(enabled = enabled, role = el3.roleOf(role)) { onClick() }
}

/** Version B's `weight(weight, fill)` in a row, as a modifier of its own. */
class yh2(weight: Float, fill: Boolean) : jk2, Modifier by LayoutScopeModifiers.weight(weight, fill)

/** Version B's `align(alignment)` in a column, as a modifier of its own. */
class o32(alignment: x40) : jk2, Modifier by LayoutScopeModifiers.align(alignment)

/** Version B's `alignBy(line)` in a row, as a modifier of its own. */
class qg6(line: HorizontalAlignmentLine) : jk2, Modifier by LayoutScopeModifiers.alignBy(line)
