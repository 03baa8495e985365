/*
 * Version A's settings search match: a settings row (its title, shown value, selected value and
 * options) against the search text that SettingsComponents.TitleLocal provides.
 */
package unnamed

/** What a [MatchQuery] describes: a settings row. */
enum class MatchKind { Theme }

/** A settings row as the search sees it. */
class MatchQuery(
    @JvmField val kind: MatchKind, @JvmField val title: String, @JvmField val currentValue: String?,
    @JvmField val selectedValue: String?, @JvmField val options: List<*>,
) {
    companion object {
        /**
         * True when search is blank, or when the row's title, value, selected value or one of its
         * options contains it, ignoring case.
         */
        @JvmStatic
        fun matches(query: MatchQuery, search: String): Boolean {
            val text = search.trim()
            if (text.isEmpty()) return true
            val fields = listOf(query.title, query.currentValue, query.selectedValue) + query.options.map { it?.toString() }
            return fields.any { it != null && it.contains(text, ignoreCase = true) }
        }
    }
}
