package unnamed

/**
 * A profile whose update failed: its id, the fetch stage that failed (null when the failure came
 * after the fetch, or from elsewhere) and the error.
 */
data class ProfileUpdateFailure(
    val profileId: Int,
    val kind: FetchStage?,
    val error: Throwable,
)
