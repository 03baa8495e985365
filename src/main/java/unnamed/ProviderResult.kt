package unnamed

/** The answer of a provider action that ActionCoroutine case 10 completes its deferred with. */
class ProviderResult(@JvmField val value: Any?)
