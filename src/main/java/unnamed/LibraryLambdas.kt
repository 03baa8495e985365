package unnamed

/**
 * Suspend lambdas that libraries compile into classes of their own: R8 merged copies of them into
 * the app's multi-case coroutine bodies, and the real library keeps its original. [invoke] builds
 * the library's lambda with the captured values (its single constructor, which takes them in
 * order and then a completion) and runs it for [receiver] as a step of [continuation], exactly as
 * a compiled suspend lambda's `invoke(receiver, completion)` does: it returns the lambda's value,
 * or COROUTINE_SUSPENDED after which [continuation] is resumed with it.
 *
 * The class names below are those of the library versions this build pins (Room 2.8,
 * Compose foundation 1.10).
 */
object LibraryLambdas {
    /**
     * Room's transaction body (RoomDatabase.withTransaction): captures the database, the waiting
     * continuation and the block; the receiver is the scope of the transaction thread.
     */
    const val ROOM_TRANSACTION =
        "androidx.room.RoomDatabaseKt__RoomDatabase_androidKt\$startTransactionCoroutine\$2\$1\$1"

    /**
     * Compose foundation's text classification session (PlatformSelectionBehaviorsImpl): captures
     * the behaviours object and the block to run on its TextClassifier.
     */
    const val TEXT_CLASSIFICATION_SESSION =
        "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl\$requireTextClassificationSession\$2"

    /**
     * Compose foundation's smart selection step (SelectionManager): captures the manager, the
     * selectable's text, the selected range and the selectable's id.
     */
    const val SUGGEST_SELECTION =
        "androidx.compose.foundation.text.selection.SelectionManager\$suggestSelectionForLongPressOrDoubleClick\$2"

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun invoke(className: String, receiver: Any?, continuation: Continuation, vararg captured: Any?): Any? {
        val constructor = Class.forName(className).declaredConstructors.single()
        constructor.isAccessible = true
        val lambda = constructor.newInstance(*captured, null) as (Any?, Any?) -> Any?
        return lambda(receiver, continuation)
    }
}
