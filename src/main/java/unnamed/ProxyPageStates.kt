package unnamed

/** How the proxies page's list is loading: not at all, a first load (nothing shown yet) or a refresh of what shows. */
enum class ContentState { None, Initial, ContentRefresh }
