package unnamed

internal class FetchWithDelayAction(
    private val config: MihomoProfileState,
    private val source: ProfileImporter,
    private val policy: CacheDirHolder,
    private val fetcher: StreamAction,
    private val callback: TwoArgAction,
    private val scope: ThreeArgAction
) : StreamAction {

    override suspend fun writeTo(sink: Any?): Any? {
        val request = fetcher.writeTo(config) as ProfileRequest

        val runner = ActionRunner(3, callback, config)
        val result = ProfileFetching.fetchProfile(config, source, policy, request, runner)

        // Timestamp is taken after fetchProfile returns, so it marks completion of the fetch.
        val timestamp = AppClock.instance.clock().now()

        val action = FetchResultAction(scope, config, result, timestamp, null)

        // The result is returned to the caller even after being handed to FetchResultAction.
        CoroutineBuildersKt.runWithContext(NoOpSink.instance, action)
        return result
    }
}
