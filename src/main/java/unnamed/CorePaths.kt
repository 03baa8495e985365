/** Where the root daemon keeps its run state ([runDir]: asteriskd.state) and its data ([dataDir]: error.log). */
package unnamed

class CorePaths(@JvmField val runDir: String, private val data: String) {
    fun dataDir(): String = data
}
