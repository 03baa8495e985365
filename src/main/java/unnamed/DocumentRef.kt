package unnamed

/** A document the user picked, as ActionCoroutine cases 4 and 7 read it: its path. */
interface DocumentRef {
    fun path(): String
}
