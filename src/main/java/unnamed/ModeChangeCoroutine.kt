package unnamed

class ModeChangeCoroutine(
    val proxyMode: ProxyMode2,
    val controlStatus: Settings3,
    val uiState: ProfileItem,
    val errorHandler: StateHolder,
    val scope: ContextBoundJob,
    val backgroundWork: String,
    val newMode: String,
    val isServiceRunningFlow: SettingState,
    val lockA: StateHolder,
    val lockB: StateHolder,
    val modeChangeFlow: SettingState,
    val errorFlow: SettingState,
    val lockC: StateHolder,
    val lockD: StateHolder,
    val lockE: StateHolder,
    val lockF: StateHolder,
    val catchBlock: String,
    val finallyBlock: String,
    val retryAction: StateHolder
) {

    suspend fun run() {
        val client = controlStatus.client
        // Read before the try so the finally clears the same id that was switched.
        val id = uiState.id
        try {
            // Only ordinals 0 and 1 are handled; any other mode throws before a request is sent.
            val result = when (proxyMode.ordinal) {
                0 -> client.startPrimaryMode(errorHandler.value as ProxyResource, id)
                1 -> client.startSecondaryMode(errorHandler.value as ProxyResource, id)
                else -> throw NoWhenBranchMatchedException()
            }
            // The finish step runs only on success; a failure skips it and reports with its own
            // message.
            result.onSuccess {
                when (proxyMode.ordinal) {
                    0 -> finishPrimaryModeSwitch(controlStatus, isServiceRunningFlow, lockA, errorHandler, lockB, id)
                    1 -> finishSecondaryModeSwitch(
                        controlStatus, modeChangeFlow, errorFlow, lockC, lockD, errorHandler, lockE, lockF
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
                // Shown only after the finish step returns; Proxy picks backgroundWork, any other
                // mode newMode.
                scope.showMessage(if (proxyMode == ProxyMode2.Proxy) backgroundWork else newMode)
            }.onFailure { error ->
                scope.showError(error, if (proxyMode == ProxyMode2.Proxy) catchBlock else finallyBlock)
            }
        } finally {
            // Always clear the switching state, whatever the outcome
            markModeSwitching(retryAction, proxyMode, id, false)
        }
    }
}
