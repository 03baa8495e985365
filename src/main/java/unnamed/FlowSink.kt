package unnamed

import android.app.ActivityManager
import android.content.Context
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector whose [kind] picks what is done with each value: kind 2 applies an
 * application's "hide from recent tasks" setting to all of its tasks, kind 4 tells a
 * [SnapshotObserverNode] of a changed value.
 */
class FlowSink(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val manager = (target as Context).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                for (task in manager.appTasks) {
                    task.setExcludeFromRecents(value as Boolean)
                }
            }
            4 -> (target as SnapshotObserverNode).onChanged(value)
            else -> throw IllegalArgumentException("FlowSink kind $kind")
        }
    }
}
