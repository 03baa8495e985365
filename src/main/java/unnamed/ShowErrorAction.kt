package unnamed

/**
 * A one-argument lambda whose [kind] picks its body. Kind 10 reads a string resource through an
 * [ErrorNotifier]'s application context: it is the text source [describe] uses for the messages of
 * the errors it knows.
 */
class ShowErrorAction(private val kind: Int, private val capture: Any?) : (Int) -> String {
    override fun invoke(resId: Int): String = when (kind) {
        10 -> (capture as ErrorNotifier).appContext.getString(resId)
        else -> throw IllegalArgumentException("ShowErrorAction kind $kind")
    }
}
