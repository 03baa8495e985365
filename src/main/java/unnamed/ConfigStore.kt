package unnamed

/**
 * The configuration text being applied (ProviderConfigLoader.applyConfig) while its block runs,
 * null otherwise, for code that runs within that block.
 */
object ConfigStore {
    @Volatile
    var config: String? = null
        private set

    @JvmStatic
    fun setConfigInternal(value: String?) {
        config = value
    }
}
