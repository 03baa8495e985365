package unnamed

/** One page of profile entries (ActionCoroutine case 3). */
class ProfilePage(@JvmField val items: List<Any?>) {
    companion object {
        /** The page with [items] in place of its own. */
        @JvmStatic
        fun copyOf(page: ProfilePage, items: List<Any?>): ProfilePage = ProfilePage(items)
    }
}
