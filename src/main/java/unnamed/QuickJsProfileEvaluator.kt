/*
 * Evaluates a profile script in a fresh QuickJs instance on the caller's dispatcher and closes the
 * engine on every path. Mode 0 returns the script's result as a String. Any other mode runs the
 * script under a time and memory limit and returns whether it defines a main function. In both,
 * what the script prints (console.log, info, warn, error, debug and print) goes to logs, a line
 * each.
 */
package unnamed

import com.dokar.quickjs.QuickJs
import com.dokar.quickjs.binding.FunctionBinding
import com.dokar.quickjs.binding.define
import com.dokar.quickjs.binding.function
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.coroutineContext
import org.json.JSONObject

internal class QuickJsProfileEvaluator(
    private val mode: Byte,
    private val script: String,
    private val logs: StringBuilder = StringBuilder(),
) {
    suspend fun evaluate(): Any? {
        // Without a dispatcher in the context, Failures.throwIllegalState throws, so
        // no engine is created.
        val dispatcher = coroutineContext[CoroutineDispatcher] ?: run {
            Failures.throwIllegalState("The current coroutine context does not have a coroutine context. Please pass your dispatcher explicitly using another function.")
            return null
        }

        if (mode == 0.toByte()) {
            val docs = QuickJs.create(dispatcher)

            try {
                printTo(docs)
                return docs.evaluate<String>(script, "asteriskmeta-profile-override.js", false)
            } finally {
                docs.close()
            }
        }

        val docs = QuickJs.create(dispatcher)

        try {
            docs.evaluationTimeoutMillis = 1000L
            docs.memoryLimit = 33554432L
            printTo(docs)

            // The appended expression is the last statement, so its value becomes the result; for
            // example, a script that defines function main yields true.
            val s = script + "\n;typeof main === 'function'"
            return docs.evaluate<Boolean>(s, "asteriskmeta-profile-override.js", false)
        } finally {
            docs.close()
        }
    }

    /**
     * Binds console's print functions and print in docs to append their arguments to logs, objects
     * and arrays as JSON.
     */
    private fun printTo(docs: QuickJs) {
        val print = FunctionBinding { args -> logs.appendLine(args.joinToString(" ") { if (it is String) it else JSONObject.wrap(it).toString() }); Unit }
        docs.define("console") { for (name in listOf("log", "info", "warn", "error", "debug")) function(name, print) }
        docs.function("print", print::invoke)
    }
}
