package unnamed

/**
 * The editor's submit that ActionCoroutine case 8 calls. Neither build holds its body, and the
 * built program constructs no case 8, so it only refuses.
 */
object EditActions {
    @JvmStatic
    fun submit(host: FeatureViewModel, form: EditorForm, first: Any?, second: Any?, third: Any?, name: String, continuation: Continuation): Any? =
        throw UnsupportedOperationException("The editor's submit has no body in this build")
}
