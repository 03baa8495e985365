package unnamed

import androidx.compose.ui.Modifier

/**
 * Version A's name for the empty modifier, androidx's `Modifier` companion; [f] is it. Chained
 * before another modifier it gives that modifier itself. Version B's [aj3.g] and [ModifierRoot.INSTANCE] and the descriptive [ColorSchemeValues.DEFAULT] are the same object.
 */
class gk2 private constructor() : jk2, aj3, ModifierRoot, ColorSchemeValues, Modifier by Modifier {
    override fun then(other: Modifier): Modifier = other

    override fun toString(): String = "Modifier"

    companion object {
        /** The empty modifier. */
        @JvmField
        val f = gk2()
    }
}
