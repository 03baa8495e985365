package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Version A's name for a Column's measure policy (from androidx's columnMeasurePolicy): it measures as the real policy it holds; version B's [dj0], the descriptive [LayoutPolicy]. */
class k70(private val policy: MeasurePolicy) : dj0, LayoutPolicy, MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is k70 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
