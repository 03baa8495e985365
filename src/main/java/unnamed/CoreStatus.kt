package unnamed

/**
 * The app's resource files as they are on disk now ([files], one entry per CoreType in
 * declaration order, from [CoreStorage.snapshot]) with the resource file source the settings
 * choose for them ([source], AppState.resourceFileSource).
 */
class CoreStatus(@JvmField val source: Int, @JvmField val files: List<CoreEntry>) {
    companion object {
        /** Reads the state of [manager]'s files; blocking file reads, for a background thread. */
        @JvmStatic
        fun read(manager: CoreManager, source: Int): CoreStatus = CoreStatus(source, manager.storage.snapshot(null))
    }
}
