package unnamed

internal suspend fun SelectionHost.selectIndex(index: Int) {
    selection.select(index)
}

internal suspend fun ScrollTarget.snapToIndex(index: Int) {
    // Waits for layout so that itemAt resolves the index against the current items.
    awaitLayout()
    moveTo(itemAt(index), 0f, true)
}

internal suspend fun StepHost.onStep(step: Int) {
    // Only single steps in either direction trigger the pending work.
    if (Math.abs(step) == 1) {
        val pending = pendingWork
        if (pending != null) {
            runScoped { pending.run() }
        }
    }
}
