package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * What a batch of profile updates reports through (StatsReportCoroutine): eventSink takes its
 * messages, the progress counts while it runs and the final counts when it ends.
 */
class ProfileScope(val eventSink: FlowCollector<String>)
