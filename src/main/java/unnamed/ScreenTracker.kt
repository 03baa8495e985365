// Version B's connections screen: Tells the monitors' repository which view of the connections screen is shown (it reads the rules only for the rules view).
@file:JvmName("ScreenTracker")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun track(kind: ScreenKind, owner: Any? = null) {
    val monitor = ContentLocals.LocalContentActions.current.monitor
    LaunchedEffect(monitor, kind) {
        monitor.shown.value = kind
        monitor.refresh()
    }
}
