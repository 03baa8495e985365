// androidx's empty Modifier (Modifier.Companion) under the name UiUtils reads it by (ModifierCompanion.INSTANCE), a jk2 like every modifier there.
package unnamed

import androidx.compose.ui.Modifier

class ModifierCompanion private constructor() : jk2, Modifier by Modifier {
    override fun then(other: Modifier): Modifier = other

    companion object {
        @JvmField
        val INSTANCE = ModifierCompanion()
    }
}
