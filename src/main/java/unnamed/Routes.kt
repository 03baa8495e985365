package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/*
 * The program's navigation routes (app.navigation.Route.*): one object each, serialized under its
 * serial name with no annotations, as RouteFactory's cases 14 to 27 give their serializers. Main is
 * the navigation's start; each other route is registered with its screen. The network and
 * traffic monitors' routes are the first commit's NetworkMonitor and TrafficMonitor objects.
 */

@Serializable @SerialName("app.navigation.Route.About") object AboutRoute
@Serializable @SerialName("app.navigation.Route.ConnectionsMonitor") object ConnectionsMonitorRoute
@Serializable @SerialName("app.navigation.Route.CoreLogs") object CoreLogsRoute
@Serializable @SerialName("app.navigation.Route.License") object LicenseRoute
@Serializable @SerialName("app.navigation.Route.LogcatLogs") object LogcatLogsRoute
@Serializable @SerialName("app.navigation.Route.Main") object MainRoute
@Serializable @SerialName("app.navigation.Route.MihomoOverrideScripts") object MihomoOverrideScriptsRoute
@Serializable @SerialName("app.navigation.Route.MihomoProfileList") object MihomoProfileListRoute
@Serializable @SerialName("app.navigation.Route.MihomoProviderManagement") object MihomoProviderManagementRoute
@Serializable @SerialName("app.navigation.Route.ProxyAppList") object ProxyAppListRoute
@Serializable @SerialName("app.navigation.Route.ResourceManagement") object ResourceManagementRoute
@Serializable @SerialName("app.navigation.Route.ResourceMonitor") object ResourceMonitorRoute
