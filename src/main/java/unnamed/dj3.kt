package unnamed

import androidx.compose.ui.Modifier

/**
 * Version B's Modifier (androidx's [Modifier], which every dj3 is): [U] is `then`. Version A's
 * [jk2] is one, so modifiers made for either version's code pass to the other's.
 */
interface dj3 : Modifier {
    /** `then(other)`: this modifier followed by [other]. */
    fun U(other: Modifier): dj3 = jk2.of(then(other))
}
