// Version B's connections screen: material3's Icon (tint packed).
@file:JvmName("IconView")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun draw(image: ImageVector, contentDescription: String?, modifier: UiModifier? = null, tint: Long) {
    // A null modifier falls back to the empty Modifier, and monitorColor turns the packed tint
    // into a Color before Icon draws it.
    Icon(image, contentDescription, modifier ?: Modifier, monitorColor(tint))
}
