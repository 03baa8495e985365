/**
 * A proxy core status the app shows: the run mode it concerns, when it was seen, its message, its
 * kind (a FAILURE when the core stopped with an error) and a summary and details of what was found.
 */
package unnamed

data class StatusSnapshot(
    val mode: String,
    val time: Long,
    val message: String,
    val kind: StatusKind,
    val summary: String,
    val details: String,
)
