package unnamed

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener

/*
 * WorkManager's constraint tracking (androidx.work.impl.constraints) under the names the app's
 * collectors use: each new constraints state of a work spec is handed to a listener.
 */

/** A work spec's constraints state, met or not: [ConstraintsState]. */
typealias ProgressInfo = ConstraintsState

/** Told each constraints state of a work spec: [OnConstraintsStateChangedListener]. */
typealias ProgressListener = OnConstraintsStateChangedListener

/** A stored work request: WorkManager's [androidx.work.impl.model.WorkSpec]. */
typealias WorkSpec = androidx.work.impl.model.WorkSpec

/** Hands [state] of [spec] on ([OnConstraintsStateChangedListener.onConstraintsStateChanged]). */
fun ProgressListener.onProgress(spec: WorkSpec, state: ProgressInfo) {
    onConstraintsStateChanged(spec, state)
}
