package unnamed

/*
 * The values of ResetStateAction's kinds that no other file names (its kinds are the state resets
 * of several pages; the program draws kinds 9 and 10, the scripts page's debug view toggles).
 */

/** A page's view that kinds 21 to 24 switch between: its main view, its layout and its sort editing. */
enum class PageMode { Main, Layout, Sort }

/** A count that kind 19 raises by one; the second constructor argument is the defaults mask of Kotlin's copy. */
class CounterState(@JvmField val count: Int) {
    constructor(count: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(count)
}

/** The value that kind 25 requires to be present and returns. */
interface StoredItem
