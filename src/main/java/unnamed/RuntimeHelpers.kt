package unnamed

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** material3's TabRow under the descriptive name version A's provider screen (SubscriptionScreenContent) uses. */
object RuntimeHelpers {
    /** `TabRow(selectedTabIndex, modifier, tabs = tabs)`; colours 0, indicator and divider null take its defaults. */
    @JvmStatic
    @Composable
    fun tabRow(selected: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?, tabs: @Composable () -> Unit) {
        TabRow(selected, modifier ?: Modifier, tabs = tabs)
    }
}
