/*
 * Evaluates a profile script in a fresh QuickJs instance on the caller's dispatcher and closes the
 * engine on every path. Mode 0 returns the script's result as a String. Any other mode runs the
 * script under a time and memory limit and returns whether it defines a main function.
 */
package unnamed

import com.dokar.quickjs.QuickJs
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.coroutineContext

private class QuickJsProfileEvaluator(
    private val mode: Byte,
    private val script: String
) {
    suspend fun evaluate(): Any? {
        // Without a dispatcher in the context, Failures.raise is called and null is returned, so
        // no engine is created.
        val dispatcher = coroutineContext[CoroutineDispatcher] ?: run {
            Failures.raise("The current coroutine context does not have a coroutine context. Please pass your dispatcher explicitly using another function.")
            return null
        }

        if (mode == 0.toByte()) {
            val docs = QuickJs(dispatcher, null, null)

            try {
                val evalResult = docs.evaluateInternal(
                    script,
                    "asteriskmeta-profile-override.js",
                    false
                )

                return TypeConverter.convert<String>(evalResult, String::class, ConversionFallback(docs, 0.toByte()))
            } finally {
                docs.close()
            }
        }

        val docs = QuickJs(dispatcher, null, null)

        try {
            docs.setEvaluationTimeoutMillis(1000L)
            docs.setMemoryLimit(33554432L)

            // The appended expression is the last statement, so its value becomes the result; for
            // example, a script that defines function main yields true.
            val s = script + "\n;typeof main === 'function'"
            val evalResult = docs.evaluateInternal(
                s,
                "asteriskmeta-profile-override.js",
                false
            )

            // Mode 3 in ConversionFallback pairs with the Boolean conversion, while mode 0 pairs
            // with the String conversion.
            return TypeConverter.convert<Boolean>(evalResult, Boolean::class, ConversionFallback(docs, 3.toByte()))
        } finally {
            docs.close()
        }
    }
}
