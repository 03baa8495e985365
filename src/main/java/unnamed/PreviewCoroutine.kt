package unnamed

import java.io.File

/** The IO body of ActionCoroutine case 4: reads the file at [path] as a [ContentPreview]. */
class PreviewCoroutine(@JvmField val path: String, completion: Continuation?, @JvmField val kind: Int) : SuspendLambda(2, completion), TwoArgAction {
    override fun create(completion: Continuation?, value: Any?): Continuation = PreviewCoroutine(path, completion, kind)
    override fun invoke(p1: Any?, p2: Any?): Any? = startWith(p1, p2)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return ContentPreview(File(path).readText())
    }
}
