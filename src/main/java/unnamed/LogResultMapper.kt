/*
 * Wraps a collected log result, resolving its value against the request.
 */
package unnamed

object LogResultMapper {
    suspend fun collect(source: LogFlow, request: RequestContext): Any {
        // A null failure value stays null.
        return when (val result = source.collect(request)) {
            is Success -> ResultWrapper(resolve(result.value, request.value), result)
            is Failure -> FailureWrapper(result.value?.let { resolve(it, request.value) }, result)
        }
    }
}
