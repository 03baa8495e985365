/*
 * Two screens. AboutPage reads the app's version from the package manager once per context and
 * loads the engine's version off the main thread into state, showing a placeholder until it
 * arrives. LicensePage reads a tab-separated asset once per context, drops blank and '#' lines,
 * and lists each library with its licence text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R

/*
 * The About screen (route About). Neither build holds its composable, so it is the plain screen of
 * what the program gives it: the app icon in its AboutIconStyle, the app's version, the engine's
 * version as CoreVersionLoader reads it (through the bridge, as the engine runs in this process)
 * and the two project links that UrlOpenAction opens.
 */
@Composable
fun AboutPage() {
    val context = LocalContext.current
    val actions = ContentLocals.LocalContentActions.current
    val settings = AppLocals.LocalAppComponent.current.settings.state.value as AppState
    val uriHandler = LocalUriHandler.current
    val colors = MaterialTheme.colorScheme
    // The theme colours are packed as Long values here and turned back into Color through toULong
    // when the icon box and its tint are drawn below.
    val icon = AboutIconStyle(TintColor(colors.onPrimaryContainer.value.toLong()), colors.primaryContainer.value.toLong())
    // Keyed on context, so the package lookup runs again only when the context changes; a null
    // versionName shows as an empty string.
    val appVersion = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty() }
    // Null until the effect below finishes, and shown as "…" in the meantime.
    var coreVersion by remember { mutableStateOf<String?>(null) }
    // Keyed on actions only: the load runs again when actions changes, not when the settings
    // captured above change.
    LaunchedEffect(actions) {
        coreVersion = withContext(Dispatchers.IO) {
            // A failed read shows the exception's message in place of the version, or an empty
            // string when the message is null.
            runCatching {
                val loader = CoreVersionLoader(actions.runtime, ApiConfig.of(settings), true, null, 1)
                (loader.invokeSuspend(Unit) as VersionResult).version
            }.getOrElse { it.message.orEmpty() }
        }
    }
    Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.size(96.dp).clip(CircleShape).background(Color(icon.containerColor.toULong())), contentAlignment = Alignment.Center) {
            Icon(painterResource(R.drawable.ic_launcher_monochrome), null, Modifier.size(64.dp), tint = Color(icon.foregroundTint.value.toULong()))
        }
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.about_app_version, appVersion))
        Text(stringResource(R.string.about_core_version, coreVersion ?: "…"))
        // The second argument of UrlOpenAction picks which of the two links this button opens; the
        // next button passes 1.
        TextButton(onClick = { UrlOpenAction(uriHandler, 0).invoke() }) { Text(stringResource(R.string.about_source_code)) }
        TextButton(onClick = { UrlOpenAction(uriHandler, 1).invoke() }) { Text(stringResource(R.string.about_chat)) }
    }
}

/** The licence screen (route License): the libraries of the build with their licences (assets/licenses.txt). */
@Composable
fun LicensePage() {
    val context = LocalContext.current
    val libraries = remember(context) {
        // Each kept line splits at its first tab, e.g. "libA\tMIT" gives ("libA", "MIT"). A line
        // with no tab gives the whole line as both name and licence.
        context.assets.open("licenses.txt").bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .map { it.substringBefore('\t') to it.substringAfter('\t') }
    }
    androidx.compose.foundation.lazy.LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { Text(stringResource(R.string.settings_open_source_licenses), style = MaterialTheme.typography.headlineSmall) }
        // Items come by index from the list that was remembered once, so the asset is not read
        // again while this page recomposes.
        items(libraries.size) { index ->
            Column {
                Text(libraries[index].first, style = MaterialTheme.typography.titleMedium)
                Text(libraries[index].second, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
