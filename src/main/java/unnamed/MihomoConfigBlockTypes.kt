// Version A's short names that MihomoConfigBlock (the configuration edit screen's body) types the screen's values by; each is a supertype of the value UiUtils.ConfigurationEditScreen hands it (ContentPadding, ValidationSummary, ModeEnum, ValidationResult, OverrideHolder, IntState, a coroutine scope, AppServices, SaveController, AppComponent, MessageHost, EditorState, SyncStage, SaveError).
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/** Version A's PaddingValues. */
interface jy2 : PaddingValues

/** Version A's configuration check summary: its severity [a]. */
abstract class fg2(@JvmField val a: be3)

/** Version A's check severity ([ModeEnum]). */
interface be3

/** Version A's configuration check: the parsed configuration [b], or none. */
abstract class gg2(@JvmField val b: hg2?)

/** Version A's parsed configuration ([OverrideHolder]). */
interface hg2

/** Version A's MutableIntState (the override script id). */
interface a03 : MutableIntState

/** Version A's CoroutineScope (every [CoroutineScope3] is one). */
interface ri0 : CoroutineScope

/** Version A's screen services ([AppServices]). */
interface kk

/** Version A's save controller ([SaveController]). */
interface va2

/** Version A's settings view model ([AppComponent]). */
interface a6

/** Version A's screen host ([MessageHost]). */
interface ar2

/** Version A's configuration editor ([EditorState]). */
interface c62

/** Version A's sync stage ([SyncStage]). */
interface ub2

/** Version A's failed save ([SaveError]). */
interface ma2

/** Version A's failed save as the screen keeps it: the failure [b] and the save it failed ([request], which a retry runs again). */
class d31(@JvmField val b: ma2, @JvmField val request: SyncResult)

/** Version A's profile being edited: its id [a] and the profile itself. */
class pb2(@JvmField val profile: MihomoProfileState) {
    @JvmField
    val a: Int = profile.profileId

    companion object {
        /** [profile] as version A's type, or null. */
        @JvmStatic
        fun of(profile: MihomoProfileState?): pb2? = profile?.let { pb2(it) }
    }
}

/** Version A's profile type: a subscription (Url) or a file. */
enum class vb2 {
    Url, File;

    companion object {
        @JvmStatic
        fun of(type: FileType): vb2 = if (type == FileType.Url) Url else File
    }
}
