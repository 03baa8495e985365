/** The watchdog's edit of its pending flag: clears it (the code makes it with arity 2 and case 3). */
package unnamed

class StoreEditBlock(private val arity: Int, private val kind: Int) : (Boolean) -> Boolean {
    override fun invoke(pending: Boolean): Boolean = false
}
