/* material3's NavigationRailItem under the name version A's restart block (ActionWrapper kind 0) calls it by. */
package unnamed

import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object Renderer {
    /** `NavigationRailItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors)`. */
    @JvmStatic
    @Composable
    fun render(
        selected: Boolean, onClick: ThunkAction, icon: ComposableLambda, modifier: Modifier, enabled: Boolean,
        label: TwoArgAction?, alwaysShowLabel: Boolean, colors: NavigationRailItemColors,
    ) {
        NavigationRailItem(
            selected, { onClick.run2() }, { icon.invoke(currentComposer, 0) }, modifier, enabled,
            label?.let { { it.invoke(currentComposer, 0) } }, alwaysShowLabel, colors,
        )
    }
}
