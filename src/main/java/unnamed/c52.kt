package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Version A's name for a Box's measure policy (from androidx's maybeCachedBoxMeasurePolicy): it measures as the real policy it holds. */
class c52(private val policy: MeasurePolicy) : LayoutPolicy, MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is c52 && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
