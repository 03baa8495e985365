package unnamed

/**
 * The two kinds of providers that the provider management page lists and updates: proxy
 * providers (Proxy) and rule providers (Rule); `engineKind` is the kind the engine's
 * updateProvider takes.
 */
enum class ProxyMode2(val engineKind: String) {
    Proxy("Proxy"),
    Rule("Rule"),
}
