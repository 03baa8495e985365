package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Follows the enabled profiles: [enabledProfiles] is the flow of the current collection of enabled
 * profiles, and for each changed collection [onEnabledProfiles] runs with a copy of it as a list
 * (a run still going when the next change arrives is cancelled).
 */
class ProfileListModel(
    @JvmField val enabledProfiles: Flow<Collection<*>>,
    @JvmField val onEnabledProfiles: suspend (Any?) -> Unit,
)
