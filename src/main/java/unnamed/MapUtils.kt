// Version B's connections screen: The cards' colours with [color] as the container, animated as it changes.
@file:JvmName("MapUtils")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

@Composable
fun animateColor(color: Long, contentColor: Long = 0L): SurfaceColors {
    val container by animateColorAsState(monitorColor(color), label = "container")
    return SurfaceColors(
        if (contentColor == 0L) CardDefaults.cardColors(containerColor = container)
        else CardDefaults.cardColors(containerColor = container, contentColor = monitorColor(contentColor))
    )
}
