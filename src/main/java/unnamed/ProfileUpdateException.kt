package unnamed

/**
 * A profile fetch that failed at stage kind with rootError (a FetchFailure of the import), so the
 * update report can name the stage.
 */
class ProfileUpdateException(val kind: FetchStage, val rootError: Throwable) :
    Exception("Profile update failed at $kind: ${rootError.message}", rootError)
