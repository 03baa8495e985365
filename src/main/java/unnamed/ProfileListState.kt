package unnamed

/** The shown profile list of ActionCoroutine case 3: the total count and the page. */
class ProfileListState(@JvmField val totalCount: Int?, @JvmField val page: ProfilePage) {
    companion object {
        /** A copy with a new total and page; the other arguments are the defaults mask's slots. */
        @JvmStatic
        fun copyOf(state: ProfileListState, totalCount: Int?, page: ProfilePage?, a: Any?, b: Any?, c: Boolean, mask: Int): ProfileListState =
            ProfileListState(totalCount, page ?: state.page)
    }
}
