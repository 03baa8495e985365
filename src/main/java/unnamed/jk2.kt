package unnamed

import androidx.compose.ui.Modifier

/**
 * Version A's Modifier (androidx's [Modifier], which every jk2 is): [Q] is `then`. Modifiers the
 * real library makes become jk2 through [of]. Every jk2 is also version B's [dj3] and the descriptive [ModifierChain].
 */
interface jk2 : dj3, ModifierChain {
    /** `then(other)`: this modifier followed by [other]. */
    fun Q(other: Modifier): jk2 = of(then(other))

    companion object {
        /** [modifier] as a jk2: itself when it already is one. */
        @JvmStatic
        fun of(modifier: Modifier): jk2 = modifier as? jk2 ?: ModifierOf(modifier)
    }
}

/**
 * A real library modifier seen as a [jk2]; equal when the modifiers it holds are equal. Version A's
 * modifier classes that stand for one library modifier ([ff1], [is1]) are ones.
 */
open class ModifierOf(private val modifier: Modifier) : jk2, Modifier by modifier {
    override fun then(other: Modifier): Modifier = modifier.then(other)

    override fun equals(other: Any?): Boolean = other is ModifierOf && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()

    override fun toString(): String = modifier.toString()
}
