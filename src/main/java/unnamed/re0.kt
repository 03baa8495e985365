package unnamed

import androidx.compose.ui.unit.Constraints

/** Version A's name for androidx's [Constraints], boxed: [a] is the packed value. */
class re0(@JvmField val a: Long) {
    companion object {
        /** The maximum height of the packed constraints. */
        @JvmStatic
        fun h(packed: Long): Float = Constraints(packed).maxHeight.toFloat()
    }
}
