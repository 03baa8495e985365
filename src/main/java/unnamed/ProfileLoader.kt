package unnamed

class ProfileLoader(
    val client: AppComponent,
    val dispatcher: ProfileImporter,
    val scope: CacheDirHolder,
) {
    suspend fun loadProfile(
        config: SubscriptionInstallConfig,
    ): SubscriptionInstallResult {
        // The action stores the created profile in the holder.
        val imported = ValueHolder<MihomoProfileState>()
        client.execute(ProfileStoreAction(2, config, imported))

        // Throws IllegalStateException if the action left the holder empty.
        val state = checkNotNull(imported.value)
        // Only the one created profile is imported; its state and report are returned together.
        val report =
            importProfiles(
                listOf(state),
                dispatcher,
                scope,
                ProfileImportListener(this, 0),
                BoundAction(18, this),
            )

        return SubscriptionInstallResult(state, report)
    }
}
