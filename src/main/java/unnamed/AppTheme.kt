package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import com.materialkolor.DynamicMaterialTheme
import com.materialkolor.rememberDynamicMaterialThemeState

/*
 * The app theme, as the first commit builds it: materialkolor's DynamicMaterialTheme over a theme
 * state (the overload whose restart lambda is ComposeLambdaWrapper's kind 2), whose colour scheme
 * grows from a seed colour. The settings' seedIndex picks the seed (Theme colour on the settings
 * page: blue, green, purple, orange), and the colour mode's night mode (isSystemInDarkTheme) picks
 * light or dark.
 */

/** The theme colours' seeds, in the settings page's order. */
val themeSeeds = listOf(Color(0xFF3F6FD8), Color(0xFF3E8E4A), Color(0xFF7E57C2), Color(0xFFE8762C))

@Composable
fun AppTheme(component: AppComponent, content: @Composable () -> Unit) {
    val settings by component.settings.state.collectAsState()
    val seed = themeSeeds.getOrElse((settings as AppState).seedIndex) { themeSeeds[0] }
    val state = rememberDynamicMaterialThemeState(seedColor = seed, isDark = isSystemInDarkTheme())
    DynamicMaterialTheme(state = state, animate = false, content = content)
}
