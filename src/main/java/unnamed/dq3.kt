package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Version A's name for a Row's measure policy (from androidx's rowMeasurePolicy): it measures as the real policy it holds; version B's [zx4]. */
class dq3(private val policy: MeasurePolicy) : zx4, MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is dq3 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
