// The values and composables version A's merged lambdas (MihomoScreenContent) draw with, under the names it uses (material3 underneath).
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

/** One connection as version A's connection row (MihomoScreenContent case 0) shows it; rates in bytes a second, lastSeen in epoch milliseconds. */
class ConnectionSnapshot(
    @JvmField val primaryValue: String,
    @JvmField val sourceText: String,
    @JvmField val protocol: String,
    @JvmField val lastSeen: Long?,
    @JvmField val sourceAddress: String?,
    @JvmField val destinationAddress: String?,
    @JvmField val sourceLabel: String?,
    @JvmField val targetLabel: String?,
    @JvmField val downloadRate: Long?,
    @JvmField val uploadRate: Long?,
    /** The lines the row's details section lists (rule, chain, process ...). */
    @JvmField val details: List<String>,
)

/** The connection row's details section (shown while the row is expanded): its detail lines. */
class ConnectionDetails(private val snapshot: ConnectionSnapshot) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composed(composer) {
        Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 14.dp), Arrangement.spacedBy(4.dp)) {
            snapshot.details.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/** The icon button version A's connection row ends with. */
object Buttons {
    @Composable
    @JvmStatic
    fun button(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null, colors: Any? = null,
               content: @Composable () -> Unit = LambdaHolders.defaultContent) {
        IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled) { content() }
    }
}

/** The row button's default content: the close icon. */
object LambdaHolders {
    @JvmField
    val defaultContent: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.monitor_connections_close)) }
}

/** How a configuration chip is coloured. */
enum class ChipTone { Neutral, Error }

/** The configuration chips (MihomoScreenContent case 1): material3's FilterChip, not clickable, selected while [selected]. */
object Chips {
    @Composable
    @JvmStatic
    fun chip(label: String, modifier: Modifier? = null, selected: Boolean = false, tone: ChipTone? = null, icon: Any? = null) {
        val colors = if (tone == ChipTone.Error) {
            FilterChipDefaults.filterChipColors(containerColor = MaterialTheme.colorScheme.errorContainer, labelColor = MaterialTheme.colorScheme.onErrorContainer)
        } else {
            FilterChipDefaults.filterChipColors()
        }
        FilterChip(selected, {}, { Text(label) }, modifier ?: Modifier, colors = colors)
    }
}

/** A profile's configuration as its chips read it: where it comes from (HTTP is a remote subscription, File a local file), a failed sync, raw mode. */
class ConfigState(@JvmField val source: SourceType, @JvmField val hasSyncError: Boolean, @JvmField val showRaw: Boolean)

/** The service control schedule (MihomoScreenContent case 3): on or off, and the minutes of the day it starts and stops the service. */
class ScheduleState(@JvmField val enabled: Boolean, @JvmField val startMinute: Int, @JvmField val stopMinute: Int)

/**
 * The schedule section's body: the schedule's switch (changes go to onChange as a new [ScheduleState]) and its start and stop
 * times; enabled says whether it can be changed (running, the case's second flag, is kept but not drawn).
 */
class ScheduleContent(
    private val schedule: ScheduleState, private val onChange: StreamAction, private val enabled: Boolean, private val running: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            val times = "%02d:%02d \u2013 %02d:%02d".format(schedule.startMinute / 60, schedule.startMinute % 60, schedule.stopMinute / 60, schedule.stopMinute % 60)
            Text(times, Modifier.weight(1f))
            Switch(schedule.enabled, { onChange.invoke(ScheduleState(it, schedule.startMinute, schedule.stopMinute)) }, enabled = enabled)
        }
    }
}

/** The string join version A's connection row (MihomoScreenContent case 0) builds its rates with. */
object StringConcat {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}

/** The layout node's key hash step ({@code Updater.set(hash, SetCompositeKeyHash)} and its reconcile). */
object NodeUpdates {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: ComposerDelegate, setter: k90, sameComposer: Any?) {
        ComposeNodeKt.set(composer, setter, hash)
        ComposeNodeKt.finishSet(composer)
    }
}
