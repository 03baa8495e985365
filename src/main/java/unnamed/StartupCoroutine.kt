/*
 * Runs startup work for a SettingsStore, chosen by variant. 0 prepares the store and then hands
 * the current host and port to its listener, if one is set. 1 synchronizes the store. 2 and any
 * other value observe a ProfileRequest flow, drop consecutive repeats with distinctUntilChangedBy,
 * and pass the rest to ProbeCallback in mode 0 or mode 1.
 */
package unnamed

class StartupCoroutine(
    private val owner: SettingsStore,
    private val variant: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val settings = owner.settingsState
                owner.prepare()
                val target = owner.listener
                if (target != null) {
                    val host = settings.current().host
                    val port = settings.current().port
                    (target as ConnectionTarget).update(host, port)
                }
            }

            1 -> {
                owner.synchronize()
            }

            2 -> {
                val distinct = FlowOperators.distinctUntilChangedBy(
                    UiUtils.observe(ProfileRequest(owner, 5)),
                    FlowOperators.identityKey,
                    ProbeMapper.equivalence,
                )
                val callback = ProbeCallback(owner, 0)
                distinct.collect(StatefulCollector(CollectState(), callback))
            }

            else -> {
                FlowOperators.distinctUntilChangedBy(
                    UiUtils.observe(ProfileRequest(owner, 4)),
                    ColorProvider(18),
                    FlowOperators.defaultEquivalence,
                ).collect(ProbeCallback(owner, 1))
            }
        }
    }
}
