/*
 * Reads one JSON element for a recursive parser. Strings and literals are read directly, and
 * arrays are read under a depth check. Objects go through the suspending readObject, which is
 * given the recursion scope. started and resumedParser let a resume skip the token dispatch and
 * only undo the depth increment.
 */
package unnamed

class JsonElementReadAction(val result: JsonTreeParser, completion: Continuation<Any?>) :
    RestrictedSuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var resumedParser: JsonTreeParser? = null
    var started: Boolean = false
    var input: RecursionScope? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, trigger: Any?, completion: Any?): Any? {
        // Each call builds a fresh instance and stores the scope in input.
        val scope = value as RecursionScope?
        val lambda = JsonElementReadAction(result, completion as Continuation<Any?>)
        lambda.input = scope
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var parser = this.result
        val maxDepth = parser.maxDepth
        val lexer = parser.lexer
        val scope = input
        var value = result
        if (started) {
            parser = resumedParser as JsonTreeParser
            ResultKt.throwOnFailure(value)
        } else {
            ResultKt.throwOnFailure(value)
            // 1 and 0 are string and literal tokens, 6 opens an object, 8 opens an array.
            val token = lexer.peekNextToken().toInt()
            if (token == 1) {
                return parser.readValue(true)
            }
            if (token == 0) {
                return parser.readValue(false)
            }
            if (token != 6) {
                if (token != 8) {
                    JsonLexer.failWithDefaults(lexer, "Can't begin reading element, unexpected token", 0, null, 6)
                    throw NullPointerException()
                }
                // depth is raised before the check: with maxDepth 3, an array found at depth 2
                // raises depth to 3 and fails.
                if (++parser.depth >= maxDepth) {
                    JsonErrors.throwDepthExceeded(maxDepth)
                    throw NullPointerException()
                }
                val array = parser.readArray()
                parser.depth--
                return array
            }
            if (++parser.depth >= maxDepth) {
                JsonErrors.throwDepthExceeded(maxDepth)
                throw NullPointerException()
            }
            // These are set before readObject so that a resume takes the started branch.
            input = null
            resumedParser = parser
            started = true
            value = parser.readObject(scope, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        // Restores the depth raised for the object, whether readObject returned directly or
        // resumed later.
        parser.depth--
        return value
    }
}
