@file:JvmName("MainScreen")

package unnamed

import androidx.compose.foundation.layout.Box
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
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.outlined.Description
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
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.AsteriskApplication
import org.asterisk.zcc.ameta.R

/*
 * The program's main screen, MainActivity's content (LambdaDispatcher kind 26 calls it), the start
 * of the program's navigation (the route objects of Routes.kt): the main
 * destinations (the dashboard's pages home, configurations and proxies, and the settings) with a
 * navigation bar at the bottom, or a navigation rail at the side on a wide window, and navigation
 * between them.
 */

/**
 * A main destination: its title and icons, and the dashboard page it shows ([page], which
 * [NavigationAction] of kind [action] switches [ConfigHolder] to), or none for the settings.
 */
private enum class MainDestination(val title: Int, val icon: ImageVector, val selectedIcon: ImageVector, val page: Screen?, val action: Int) {
    Home(R.string.main_destination_home, Icons.Outlined.Home, Icons.Filled.Home, Screen.Home, 0),
    Configurations(R.string.main_destination_configurations, Icons.Outlined.Description, Icons.Filled.Description, Screen.Configurations, 1),
    Proxies(R.string.main_destination_proxies, Icons.Outlined.Public, Icons.Filled.Public, Screen.Proxies, 2),
    Settings(R.string.main_destination_settings, Icons.Outlined.Settings, Icons.Filled.Settings, null, 0),
}

/** The width from which the destinations sit in a rail at the side rather than a bar below. */
private val WIDE_WINDOW = 600.dp

/**
 * The main screen: [insets] is the space the window's system bars and display cutout take, and
 * the five functions are MainActivity's [MainActions] (scan, pick a file, pick an image, create a
 * document, start an activity for its result), which the destinations find in [LocalMainActions].
 * The screens' content finds the application's settings, its content model ([ContentActions]),
 * the dashboard's page holder ([ConfigHolder]) and its action callback in their composition
 * locals.
 */
@Composable
fun content(insets: sk1, onScan: ya1, onFirstPick: ya1, onSecondPick: ya1, onCreate: cb1, onRequest: cb1) {
    val actions = remember(onScan, onFirstPick, onSecondPick, onCreate, onRequest) {
        MainActions(onScan, onFirstPick, onSecondPick, onCreate, onRequest)
    }
    val application = LocalContext.current.applicationContext as AsteriskApplication
    val contentActions = remember(application) { ContentActions.of(application) }
    val configHolder = remember { ConfigHolder(Screen.Home) }
    // The dashboard's actions: its node and configuration fields open the proxies and
    // configurations pages, and a mode's index changes the proxy mode.
    val onAction = remember(contentActions, configHolder) {
        { action: Any? ->
            when (action) {
                FieldKind.Node -> NavigationAction(configHolder, 2).invoke()
                FieldKind.Configuration -> NavigationAction(configHolder, 1).invoke()
                is Int -> contentActions.runtime.changeMode(action)
            }
            Unit
        }
    }
    AppTheme(application.component) {
        CompositionLocalProvider(
            LocalMainActions provides actions,
            AppLocals.LocalAppComponent provides application.component,
            AppLocals.LocalActionCallback provides onAction,
            ContentLocals.LocalContentActions provides contentActions,
            HomeLocals.LocalConfigHolder provides configHolder,
        ) {
            val navController = rememberNavController()
            NavigationLocals.controller = navController
            CompositionLocalProvider(LocalNavigator provides navController, NavigationLocals.LocalNavController provides navController) {
                NavHost(navController = navController, startDestination = MainRoute) {
                    composable<MainRoute> { MainScaffold(insets, configHolder) }
                    composable<ProxyAppListRoute> { ProxyAppListScreen() }
                    composable<MihomoProviderManagementRoute> { MihomoProviderManagementPage { navController.popBackStack() } }
                    composable<ResourceManagementRoute> { ResourceManagementPage() }
                    composable<MihomoOverrideScriptsRoute> { OverrideScriptsPage(onBack = { navController.popBackStack() }) }
                    composable<AboutRoute> { AboutPage() }
                    composable<LicenseRoute> { LicensePage() }
                    composable<ConnectionsMonitorRoute> { ConnectionsMonitorScreen { navController.popBackStack() } }
                    composable<NetworkMonitor> { NetworkMonitorPage() }
                    composable<TrafficMonitor> { TrafficMonitorPage() }
                    composable<ResourceMonitorRoute> { ResourceMonitorPage() }
                    composable<CoreLogsRoute> { CoreLogsPage() }
                    composable<LogcatLogsRoute> { LogcatLogsPage() }
                }
            }
        }
    }
}

@Composable
private fun MainScaffold(insets: PaddingValues, configHolder: ConfigHolder) {
    var settingsShown by rememberSaveable { mutableStateOf(false) }
    val page = configHolder.getState().config
    val current = if (settingsShown) MainDestination.Settings else MainDestination.entries.first { it.page == page }
    val open = { destination: MainDestination ->
        settingsShown = destination.page == null
        if (destination.page != null) NavigationAction(configHolder, destination.action).invoke()
    }
    val windowInsets = insets.asWindowInsets(LocalLayoutDirection.current)
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val wide = maxWidth >= WIDE_WINDOW
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                if (!wide) {
                    NavigationBar(windowInsets = windowInsets.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)) {
                        for (destination in MainDestination.entries) {
                            val selected = destination == current
                            NavigationBarItem(
                                selected = selected,
                                onClick = { open(destination) },
                                icon = { Icon(if (selected) destination.selectedIcon else destination.icon, null) },
                                label = { Text(stringResource(destination.title)) },
                            )
                        }
                        MainSwitch(Modifier.align(Alignment.CenterVertically).padding(end = 12.dp))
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
                            val selected = destination == current
                            NavigationRailItem(
                                selected = selected,
                                onClick = { open(destination) },
                                icon = { Icon(if (selected) destination.selectedIcon else destination.icon, null) },
                                label = { Text(stringResource(destination.title)) },
                            )
                        }
                        MainSwitch(Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp))
                    }
                }
                Box(Modifier.weight(1f).fillMaxSize()) {
                    if (current == MainDestination.Home) {
                        HomeUiKt.homeContent(contentPadding, wb1.of(currentComposer), 0)
                    } else if (current == MainDestination.Configurations) {
                        ProfilesPage(contentPadding)
                    } else if (current == MainDestination.Proxies) {
                        ProxyUiComponents.showProxiesScreen(contentPadding, wb1.of(currentComposer), 0)
                    } else if (current == MainDestination.Settings) {
                        SettingsPage(contentPadding)
                    } else {
                        DestinationPlace(current, contentPadding)
                    }
                }
            }
        }
    }
}

/**
 * Shows [destination]'s place: its title over the area its content fills. The content of the
 * destinations other than Home is not part of the program yet, so the area is empty.
 */
@Composable
private fun DestinationPlace(destination: MainDestination, contentPadding: PaddingValues) {
    Column(Modifier.fillMaxSize().padding(contentPadding).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(stringResource(destination.title), style = MaterialTheme.typography.headlineSmall)
    }
}

/** These paddings as window insets. */
private fun PaddingValues.asWindowInsets(layoutDirection: LayoutDirection): WindowInsets = WindowInsets(
    left = calculateLeftPadding(layoutDirection),
    top = calculateTopPadding(),
    right = calculateRightPadding(layoutDirection),
    bottom = calculateBottomPadding(),
)

/**
 * The connect switch in the navigation bar or rail, where the settings put it
 * (mainSwitchLocation 1; 0 keeps it on the home card): it starts and stops the proxy through the
 * same controller as the card's switch.
 */
@Composable
private fun MainSwitch(modifier: Modifier) {
    val settings by AppLocals.LocalAppComponent.current.settings.state.collectAsState()
    val state = settings as AppState
    if (state.mainSwitchLocation != 1) return
    val controller = ServiceController.of(ContentLocals.LocalContentActions.current)
    val request = LocalMainActions.current.request
    Switch(state.proxyRunning, { controller.toggle(request) }, modifier, enabled = !controller.isBusy())
}
