package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import app.AsteriskApplication
import features.resources.runtime.AndroidResourceFileDownloadCancelReceiver
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.asterisk.zcc.ameta.R

/*
 * The resource management screen (route ResourceManagement): the engine's core resource files and
 * the custom files (FileStore) with each one's size, format, rule count and error
 * (ResourceFormats' BinaryFormatInfo); updating one or all from the source the settings name
 * (resourceFileSource, the custom addresses), with a notification whose action cancels the
 * download (AndroidResourceFileDownloadCancelReceiver); adding, replacing and deleting custom
 * files through MainActivity's file picker; restoring the bundled files.
 */

/** What the resource screen does, off the main thread; each answers the message to show. */
class ResourceActions(private val context: Context) {
    val store = FileStore(context).create()
    private fun settings() = (context.applicationContext as AsteriskApplication).component.settings.value as AppState

    /** Downloads [core] from its source, with the download notification up meanwhile; null on success, else why. */
    fun download(core: CoreType): String? {
        val url = store.sourceUrl(settings(), core)
            ?: return context.getString(R.string.settings_resource_files_no_source, core.id)
        val notifications = context.getSystemService(NotificationManager::class.java)!!
        notifications.createNotificationChannel(NotificationChannel(CHANNEL, context.getString(R.string.settings_resource_management), NotificationManager.IMPORTANCE_LOW))
        val cancel = PendingIntent.getBroadcast(context, 0,
            Intent(CANCEL).setClass(context, AndroidResourceFileDownloadCancelReceiver::class.java), PendingIntent.FLAG_IMMUTABLE)
        notifications.notify(NOTIFICATION, NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(context.getString(R.string.settings_resource_files_downloading, core.id))
            .setProgress(0, 0, true)
            .addAction(0, context.getString(R.string.settings_resource_files_cancel), cancel)
            .build())
        return try {
            store.download(core, url)
            null
        } catch (error: Exception) {
            error.message ?: error.javaClass.simpleName
        } finally {
            notifications.cancel(NOTIFICATION)
        }
    }

    fun updateOne(core: CoreType): String = download(core)
        ?.let { context.getString(R.string.settings_resource_file_update_failed, core.id, it) }
        ?: context.getString(R.string.settings_resource_file_updated, core.id)

    fun updateAll(): String {
        val failures = store.cores.mapNotNull { core -> download(core)?.let { core.id + ": " + it } }
        val updated = context.getString(R.string.settings_resource_files_updated, store.cores.size - failures.size, store.cores.size)
        return (listOf(updated) + failures).joinToString("\n")
    }

    /** Why [name] cannot be added (or replaced), or null. */
    fun nameProblem(name: String, replace: Boolean): String? = when (store.checkName(name.trim(), replace)) {
        FileStore.CustomResult.Invalid -> context.getString(R.string.settings_resource_files_custom_name_invalid)
        FileStore.CustomResult.Duplicate -> context.getString(R.string.settings_resource_files_custom_name_duplicate)
        else -> null
    }

    fun putCustom(name: String, uri: Uri, replace: Boolean): String = when (store.putCustom(name.trim(), uri, replace)) {
        FileStore.CustomResult.Invalid -> context.getString(R.string.settings_resource_files_custom_name_invalid)
        FileStore.CustomResult.Duplicate -> context.getString(R.string.settings_resource_files_custom_name_duplicate)
        FileStore.CustomResult.Done -> context.getString(if (replace) R.string.settings_resource_files_replaced else R.string.settings_resource_files_added, name.trim())
    }

    fun delete(name: String): String {
        store.deleteCustom(name)
        return context.getString(R.string.settings_resource_files_deleted, name)
    }

    fun restore(): String {
        store.restoreAll()
        return context.getString(R.string.settings_resource_files_restored)
    }

    /** The custom files (FileStore's directory), each with what its check finds. */
    val customResourceFiles: List<CustomResourceFile>
        get() = store.customFiles().map { CustomResourceFile(it.name, ResourceFormats.inspect(it, null)) }

    companion object {
        const val CANCEL = "app.action.CANCEL_RESOURCE_FILE_DOWNLOAD"
        private const val CHANNEL = "resource_files"
        private const val NOTIFICATION = 0x7265
    }
}

/**
 * Version A's resource file manager (rh3) as this page has it: its actions, the files as last
 * inspected (each core type's check, the custom files) and its job launcher, which marks the page
 * busy, runs the job and shows its message.
 */
class rh3(
    val actions: ResourceActions,
    val cores: Map<CoreType, BinaryFormatInfo>,
    @JvmField val customResourceFiles: List<CustomResourceFile>,
    val launchWork: (suspend () -> String?) -> Unit,
)

/** A custom resource file as the page lists it: its name ([a], the list's key) and what its check found. */
class CustomResourceFile(@JvmField val a: String, val info: BinaryFormatInfo)

/** One file's row: its name, what its check found, and its buttons. */
@Composable
private fun FileRow(name: String, info: BinaryFormatInfo, buttons: @Composable () -> Unit) {
    val context = LocalContext.current
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(name, style = MaterialTheme.typography.titleSmall)
                val details = when {
                    info.lastError == "missing" -> stringResource(R.string.settings_resource_files_missing)
                    else -> listOfNotNull(
                        stringResource(R.string.settings_resource_files_info, Formatter.formatFileSize(context, info.byteSize), info.format),
                        info.ruleCount?.let { stringResource(R.string.settings_resource_files_rules, it) },
                    ).joinToString(" · ")
                }
                Text(details, style = MaterialTheme.typography.bodySmall)
                if (info.lastError.isNotEmpty() && info.lastError != "missing") {
                    Text(stringResource(R.string.settings_resource_files_error, info.lastError), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            }
            buttons()
        }
    }
}

/** The list's overview ([qi3]): the download source, update all and restore, and the field that adds a custom file. */
@Composable
fun ResourceOverview(row: qi3) {
    val manager = row.manager
    val busy = row.busy.value as Boolean
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.settings_resource_files_source,
            row.sources[if ((row.settings.value as AppState).resourceFileSource == 1) 1 else 0] as String))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(enabled = !busy, onClick = { manager.launchWork { withContext(Dispatchers.IO) { manager.actions.updateAll() } } }) {
                Text(stringResource(R.string.settings_resource_files_update_all))
            }
            Button(enabled = !busy, onClick = { manager.launchWork { withContext(Dispatchers.IO) { manager.actions.restore() } } }) {
                Text(stringResource(R.string.settings_resource_files_restore))
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(row.name.value as String, { row.name.value = it }, Modifier.weight(1f), label = { Text(stringResource(R.string.settings_resource_files_custom_name)) })
            TextButton(enabled = !busy, onClick = { row.pick.writeTo(row.name.value as String to false) }) { Text(stringResource(R.string.settings_resource_files_add)) }
        }
    }
}

/** A section's header in the list (de3's headers). */
@Composable
fun ResourceSectionHeader(text: Int) {
    Text(stringResource(text), style = MaterialTheme.typography.titleMedium)
}

/**
 * One engine resource file's row ([vi3]) with version A's update button (MihomoScreenContent case 2): Update, or while this
 * row's download runs Cancel, which sends the download's cancel broadcast as the notification's action does.
 */
@Composable
fun CoreFileRow(row: vi3) {
    val manager = row.manager
    val busy = row.busy.value as Boolean
    val context = LocalContext.current
    val downloading = remember { mutableStateOf(false) }
    FileRow(row.core.id, manager.cores.getValue(row.core)) {
        Row {
            val cancel = ThunkAction { context.sendBroadcast(Intent(ResourceActions.CANCEL).setClass(context, AndroidResourceFileDownloadCancelReceiver::class.java)) }
            val update = ThunkAction {
                manager.launchWork {
                    downloading.value = true
                    try { withContext(Dispatchers.IO) { manager.actions.updateOne(row.core) } } finally { downloading.value = false }
                }
            }
            MihomoScreenContent(downloading.value, cancel, update, !busy).invoke(this, GroupComposer.of(currentComposer), 0)
        }
    }
}

/** One custom file's row ([wi3]) with its Replace and Delete buttons. */
@Composable
fun CustomFileRow(row: wi3) {
    val manager = row.manager
    val busy = row.busy.value as Boolean
    val name = row.file.a
    FileRow(name, row.file.info) {
        Column {
            TextButton(enabled = !busy, onClick = { row.pick.writeTo(name to true) }) { Text(stringResource(R.string.settings_resource_files_replace)) }
            TextButton(enabled = !busy, onClick = { manager.launchWork { withContext(Dispatchers.IO) { manager.actions.delete(name) } } }) {
                Text(stringResource(R.string.settings_resource_files_delete))
            }
        }
    }
}

/** The page: version A's resource files screen (ResourceFilesSettings), whose top bar has the back button and the title, and whose content is [ResourceList]. */
@Composable
fun ResourceManagementPage() {
    ResourceFilesSettings(Modifier, currentComposer, 0)
}

/**
 * The screen's list: a lazy list that version A's ResourcesScreenContent builds (overview,
 * sections, the engine's files, the custom files), read again for each [refresh]; its jobs run
 * through [launchWork] while [busyState] marks them. The screen's bars' [contentPadding] pads the
 * list's content (and the floating menu button's height its end), so the list fills the screen.
 */
@Composable
fun ResourceList(modifier: Modifier, contentPadding: PaddingValues, actions: ResourceActions, settings: State<*>, sources: List<String>, busyState: MutableState<Boolean>, refresh: Any?,
                 launchWork: (suspend () -> String?) -> Unit) {
    val main = LocalMainActions.current
    val customName = remember { mutableStateOf("") }
    /** Picks a file and puts it as the custom file name. */
    val pick = { name: String, replace: Boolean ->
        launchWork {
            val problem = actions.nameProblem(name, replace)
            if (problem != null) return@launchWork problem
            val uri = suspendCoroutineUninterceptedOrReturn<Any?> { c -> main.pickFile.invoke(c) } as Uri?
            if (uri == null) null else withContext(Dispatchers.IO) { actions.putCustom(name, uri, replace) }
        }
    }
    val cores = remember(refresh) { actions.store.cores.associateWith { ResourceFormats.inspect(actions.store.fileFor(it), it) } }
    val custom = remember(refresh) { actions.customResourceFiles }
    val manager = rh3(actions, cores, custom, launchWork)
    val pickFile = ActionCallback { request -> (request as Pair<*, *>).let { pick(it.first as String, it.second as Boolean) } }
    val direction = LocalLayoutDirection.current
    val padding = PaddingValues(contentPadding.calculateStartPadding(direction) + 16.dp, contentPadding.calculateTopPadding() + 16.dp,
        contentPadding.calculateEndPadding(direction) + 16.dp, contentPadding.calculateBottomPadding() + 88.dp)
    LazyColumn(modifier.fillMaxSize(), contentPadding = padding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ResourcesScreenContent(manager, null, sources, 0L, MutableFlag(settings), null, null, null, null, null, null, pickFile,
            MutableFlag(busyState), null, MutableFlag(customName), null, null, null, null, null, null, null, null, null, null, null).writeTo(cv1(this))
    }
}
