// Measure policies of foundation-layout's Row, Column and Box under the names UiUtils uses (RowPolicy, ColumnPolicy, MeasurePolicy); each measures as the real policy it holds.
package unnamed

import androidx.compose.ui.layout.MeasurePolicy as LayoutMeasurePolicy

class RowPolicy(private val policy: LayoutMeasurePolicy) : LayoutMeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is RowPolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}

class ColumnPolicy(private val policy: LayoutMeasurePolicy) : LayoutMeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is ColumnPolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}

class MeasurePolicy(private val policy: LayoutMeasurePolicy) : LayoutMeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is MeasurePolicy && other.policy == policy
    override fun hashCode(): Int = policy.hashCode()
}

/** A Row child's weight (foundation-layout's RowScope weight), a modifier like every jk2. */
class WeightModifier(weight: Float, fill: Boolean) : jk2, androidx.compose.ui.Modifier by LayoutScopes.weight(weight, fill)
