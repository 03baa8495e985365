package unnamed

/** A profile as ActionCoroutine case 3 lists it: its id. */
class ProfileEntry(@JvmField val id: Long)
