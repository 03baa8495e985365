package unnamed

/** A named value that a message template takes ({name} in the template). */
typealias Metric = Pair<String, Any?>

/** template with each {name} replaced by its value, e.g. "{updatedCount} updated" with updatedCount 2 gives "2 updated". */
fun formatTemplate(template: String, vararg values: Metric): String =
    values.fold(template) { text, (name, value) -> text.replace("{$name}", value.toString()) }
