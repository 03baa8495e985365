package unnamed

/**
 * A resource file the user added beside the built-in ones ([CoreType]): [name] is its file name in
 * the storage directory and [url] where it is downloaded from.
 */
class CustomCore(val name: String, val url: String)
