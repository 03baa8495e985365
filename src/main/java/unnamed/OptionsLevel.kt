package unnamed

/**
 * The level the proxies page's options menu shows: the main level (the selectable-groups toggle
 * and the layout and sort entries), the layout choices or the sort choices.
 */
enum class OptionsLevel { Main, Layout, Sort }
