package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

/**
 * The activity's navigation controller (MainScreen's NavHost), through which screens open the
 * route objects of Routes.kt and go back.
 */
object NavigationLocals {
    @JvmField
    val LocalNavController = staticCompositionLocalOf<NavHostController?> { null }

    /**
     * The controller of the main screen composed last: what opens a route from outside the
     * composition (a test going to a route whose settings entry is not built yet).
     */
    @JvmStatic
    var controller: NavHostController? = null

    /** Opens [route] (an object of Routes.kt) on the main screen's navigation. */
    @JvmStatic
    fun open(route: Any) {
        controller?.navigate(route)
    }
}
