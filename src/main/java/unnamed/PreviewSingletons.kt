package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The configuration preview's (DashboardLambda case 2) header action icon: material's filled Edit. */
object PreviewSingletons {
    @JvmField
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null) }
}
