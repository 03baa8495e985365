package unnamed

/**
 * One provider of the loaded profile as the provider management page declares it: its kind
 * (mode) and its name (content, which is also its id in the page's refreshing sets).
 */
data class ProviderDeclaration(@JvmField val mode: ProxyMode2, @JvmField val content: String) {
    val id: String get() = content
}
