package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.asterisk.zcc.ameta.R

/** Version A's network monitor rows (PingProbeLambda lays them out): a row of the network's values, and a public address probe row. */
object NetworkRows {
    /** One line per value of [values] under [label] ("-" when there is none); a tap hands the value and its position to [onCopy]. */
    @JvmStatic
    @Composable
    fun networkRow(label: String, values: List<*>, onCopy: TwoArgAction) {
        if (values.isEmpty()) {
            Text("$label: -")
        }
        values.forEachIndexed { index, value ->
            Text("$label: $value", Modifier.clickable { onCopy.invoke(value, index) })
        }
    }

    /**
     * The public address of [family]: while [running], that the probe runs and its cancel
     * ([onCancel]); otherwise the address of [result] (a tap hands it to [onCopy]) with how long
     * the answer took, or why there is none.
     */
    @JvmStatic
    @Composable
    fun probeRow(family: IpFamily, result: PublicAddressProbeResult?, running: Boolean, onCopy: OneArgAction, onCancel: ThunkAction) {
        val title = stringResource(if (family == IpFamily.Ipv4) R.string.monitor_network_public_ipv4 else R.string.monitor_network_public_ipv6)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title)
            when {
                running -> {
                    Text(stringResource(R.string.monitor_network_probe_running))
                    TextButton(onClick = { onCancel.invoke() }) { Text(stringResource(R.string.monitor_network_probe_cancel)) }
                }
                result == null -> Text("-")
                result.address.isNotEmpty() -> {
                    Text(result.address, Modifier.clickable { onCopy.invoke(result.address) })
                    result.durationMillis?.let { Text("$it ms") }
                }
                else -> Text(stringResource(R.string.monitor_network_probe_failed, result.error.toString(), result.errorMessage.orEmpty()))
            }
        }
    }
}
