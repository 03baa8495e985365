package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/** Fixed parts of version B's network monitor sections: the header slot under a section's title. */
object MonitorNetworkParts {
    @JvmField
    val header: @Composable () -> Unit = { HorizontalDivider() }
}
