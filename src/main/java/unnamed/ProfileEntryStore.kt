package unnamed

/** What ActionCoroutine case 3 calls on a profile store: deletes one entry, answering an [Outcome]. */
interface ProfileEntryStore {
    fun delete(id: Long, continuation: Continuation): Any?
}
