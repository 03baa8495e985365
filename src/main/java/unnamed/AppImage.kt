// Version B's connections screen: foundation's Image of an app's icon ([BackgroundColorClickAction]); the network icon when it has none.
@file:JvmName("AppImage")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun image(model: BackgroundColorClickAction, contentDescription: String?, modifier: UiModifier, placeholder: Any? = null) {
    val context = LocalContext.current
    val bitmap = remember(model) { model.load(context) }
    if (bitmap != null) Image(bitmap, contentDescription, modifier) else Icon(AppIcons.network, contentDescription, modifier)
}
