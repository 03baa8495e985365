package unnamed

/** A document the user picked, as ActionCoroutine case 4 reads it: its path. */
interface DocumentRef {
    fun path(): String
}
