package unnamed

import androidx.compose.ui.graphics.ColorFilter

/** Version A's name for androidx's [ColorFilter]: the filter it holds. */
open class a60(@JvmField val filter: ColorFilter)
