package unnamed

/**
 * The screen model that ActionCoroutine's profile cases (3, 5 to 8) read: its profile store and
 * its notifier. The built program constructs none of these cases yet (their callers stay out).
 */
class FeatureViewModel(@JvmField val profileStore: ProfileEntryStore, @JvmField val notifier: ErrorNotifier)
