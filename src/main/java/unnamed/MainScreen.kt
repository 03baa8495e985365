@file:JvmName("MainScreen")

package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import org.asterisk.zcc.ameta.R

/*
 * The program's main screen, MainActivity's content (LambdaDispatcher kind 26 calls it): the main
 * destinations (home, proxies, settings) with a navigation bar at the bottom, or a navigation rail
 * at the side on a wide window, and navigation between them.
 */

/** A main destination: its route, title and icons. */
private enum class MainDestination(val route: String, val title: Int, val icon: ImageVector, val selectedIcon: ImageVector) {
    Home("home", R.string.main_destination_home, Icons.Outlined.Home, Icons.Filled.Home),
    Proxies("proxies", R.string.main_destination_proxies, Icons.Outlined.Public, Icons.Filled.Public),
    Settings("settings", R.string.main_destination_settings, Icons.Outlined.Settings, Icons.Filled.Settings),
}

/** The width from which the destinations sit in a rail at the side rather than a bar below. */
private val WIDE_WINDOW = 600.dp

/**
 * The main screen: [insets] is the space the window's system bars and display cutout take, and
 * the five functions are MainActivity's [MainActions] (scan, pick a file, pick an image, create a
 * document, start an activity for its result), which the destinations find in [LocalMainActions].
 */
@Composable
fun content(insets: sk1, onScan: ya1, onFirstPick: ya1, onSecondPick: ya1, onCreate: cb1, onRequest: cb1) {
    val actions = remember(onScan, onFirstPick, onSecondPick, onCreate, onRequest) {
        MainActions(onScan, onFirstPick, onSecondPick, onCreate, onRequest)
    }
    MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        CompositionLocalProvider(LocalMainActions provides actions) {
            MainScaffold(insets)
        }
    }
}

@Composable
private fun MainScaffold(insets: PaddingValues) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route ?: MainDestination.Home.route
    val windowInsets = insets.asWindowInsets(LocalLayoutDirection.current)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val wide = maxWidth >= WIDE_WINDOW
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                if (!wide) {
                    NavigationBar(windowInsets = windowInsets.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)) {
                        for (destination in MainDestination.entries) {
                            val selected = destination.route == currentRoute
                            NavigationBarItem(
                                selected = selected,
                                onClick = { navController.navigateTo(destination) },
                                icon = { Icon(if (selected) destination.selectedIcon else destination.icon, null) },
                                label = { Text(stringResource(destination.title)) },
                            )
                        }
                    }
                }
            },
            contentWindowInsets = if (wide) {
                windowInsets.only(WindowInsetsSides.Vertical + WindowInsetsSides.End)
            } else {
                windowInsets.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
            },
        ) { contentPadding ->
            Row(Modifier.fillMaxSize()) {
                if (wide) {
                    NavigationRail(windowInsets = windowInsets.only(WindowInsetsSides.Vertical + WindowInsetsSides.Start)) {
                        for (destination in MainDestination.entries) {
                            val selected = destination.route == currentRoute
                            NavigationRailItem(
                                selected = selected,
                                onClick = { navController.navigateTo(destination) },
                                icon = { Icon(if (selected) destination.selectedIcon else destination.icon, null) },
                                label = { Text(stringResource(destination.title)) },
                            )
                        }
                    }
                }
                NavHost(
                    navController = navController,
                    startDestination = MainDestination.Home.route,
                    modifier = Modifier.weight(1f).fillMaxSize(),
                ) {
                    for (destination in MainDestination.entries) {
                        composable(destination.route) { DestinationPlace(destination, contentPadding) }
                    }
                }
            }
        }
    }
}

/**
 * Shows [destination]'s place: its title over the area its content fills. The destinations'
 * content is not part of the program yet, so the area is empty.
 */
@Composable
private fun DestinationPlace(destination: MainDestination, contentPadding: PaddingValues) {
    Column(Modifier.fillMaxSize().padding(contentPadding).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(stringResource(destination.title), style = MaterialTheme.typography.headlineSmall)
    }
}

/**
 * Goes to a main destination: one entry per destination, the back stack kept to the start
 * destination, and each destination's state saved when leaving and restored when coming back.
 */
private fun NavController.navigateTo(destination: MainDestination) {
    navigate(destination.route) {
        popUpTo(graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}

/** These paddings as window insets. */
private fun PaddingValues.asWindowInsets(layoutDirection: LayoutDirection): WindowInsets = WindowInsets(
    left = calculateLeftPadding(layoutDirection),
    top = calculateTopPadding(),
    right = calculateRightPadding(layoutDirection),
    bottom = calculateBottomPadding(),
)
