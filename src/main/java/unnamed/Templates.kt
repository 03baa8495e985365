package unnamed

/** Fills `{name}` placeholders in a message template from name/value pairs. */
object Templates {
    @JvmStatic
    fun format(template: String, values: Array<out Pair<String, Any?>>): String =
        values.fold(template) { text, (name, value) -> text.replace("{$name}", value.toString()) }
}
