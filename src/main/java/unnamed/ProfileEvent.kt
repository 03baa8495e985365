package unnamed

/**
 * An event about a profile that FlowDispatcher kind 11 may pass on: [type] says what happened
 * (only some kinds are passed on) and [profileId] which profile it concerns.
 */
class ProfileEvent(@JvmField val type: Enum<*>, @JvmField val profileId: Int)

/** What FlowDispatcher kind 11 maps profile events with: the current [settings] of the list. */
class ProfileEventContext(@JvmField val settings: ProfileEventSettings)

/** The profile list's options and the [index] of the one selected among them. */
class ProfileEventSettings(@JvmField val index: Int, @JvmField val options: List<Any?>)

/** A profile event together with the option selected when it came. */
data class ProfileEventSelection(val event: ProfileEvent, val option: Any?)

/** Maps profile events to what FlowDispatcher kind 11 emits. */
object EventMapper {
    /**
     * [event] with the option at [index] of [options], or null when no option is selected (an
     * index outside the options), in which case nothing is emitted.
     */
    @JvmStatic
    fun map(event: ProfileEvent, index: Int, options: List<Any?>): ProfileEventSelection? =
        if (index in options.indices) ProfileEventSelection(event, options[index]) else null
}
