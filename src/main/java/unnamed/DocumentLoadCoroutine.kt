package unnamed

import java.io.File

/** The IO body of ActionCoroutine case 7: reads the document at [path] as a [LoadedDocument]. */
class DocumentLoadCoroutine(
    @JvmField val host: FeatureViewModel,
    @JvmField val options: ParseOptions,
    @JvmField val path: String,
    completion: Continuation?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), TwoArgAction {
    override fun create(completion: Continuation?, value: Any?): Continuation = DocumentLoadCoroutine(host, options, path, completion, kind)
    override fun invoke(p1: Any?, p2: Any?): Any? = startWith(p1, p2)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return LoadedDocument(path, File(path).readText())
    }
}
