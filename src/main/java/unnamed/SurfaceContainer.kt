package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3's TopAppBar under the descriptive name version A's provider screen (SubscriptionScreenContent) uses; the profile edit form's top bar (ScreenContentLambda) calls it as ScreenLayouts.screen. */
object SurfaceContainer {
    /** `TopAppBar(title, modifier, navigationIcon, actions)` (no actions when left out); the expanded height, insets, colours, scroll behaviour and padding are always its defaults here. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun render(title: @Composable () -> Unit, modifier: Modifier? = null, navigationIcon: @Composable () -> Unit, actions: (@Composable RowScope.() -> Unit)? = null,
            expandedHeight: Float = 0f, windowInsets: Any? = null, colors: Any? = null, scrollBehavior: Any? = null, contentPadding: Any? = null) {
        TopAppBar(title, modifier ?: Modifier, navigationIcon, actions ?: {})
    }
}
