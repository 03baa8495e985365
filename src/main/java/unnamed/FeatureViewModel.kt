package unnamed

/**
 * The screen model that ActionCoroutine's profile cases (3, 6 and 8; cases 5 and 7 read the ContentActions) read: its profile store and
 * its notifier. The built program constructs none of these cases yet (their callers stay out).
 */
class FeatureViewModel(@JvmField val profileStore: ProfileEntryStore, @JvmField val notifier: ErrorNotifier)
