// Version A's pieces MihomoConfigBlock (the configuration edit screen's body) draws with: its button shape (wo3) and keyboard actions (gj4), and its small actions over the screen's states (af, ze, co, w82, po1).
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Shape as GraphicsShape
import kotlinx.coroutines.Job

/** Version A's Shape. */
class wo3(@JvmField val shape: GraphicsShape) : GraphicsShape by shape

/** Version A's keyboard actions ([KeyboardConfig]); [g] takes none. */
class gj4(@JvmField val config: KeyboardConfig) {
    companion object {
        @JvmField
        val g = gj4(KeyboardConfig.DEFAULT)
    }
}

@Suppress("UNCHECKED_CAST")
private fun State<*>.set(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/**
 * A screen flag's action by kind: 21 sets it (opens the properties dialog); 19, 20, 22 and 23
 * clear it (close the failed save, the enable confirm, the properties and the http warning); 18
 * cancels the save job it holds (the progress dialog's cancel).
 */
class ze(private val flag: qo2, private val kind: Int) : na1 {
    override fun a(): Any? {
        when (kind) {
            21 -> flag.state.set(true)
            18 -> (flag.state.value as? Job)?.cancel()
            19 -> flag.state.set(null)
            else -> flag.state.set(false)
        }
        return Unit
    }
}

/** The enabled switch: switching on asks first ([confirm] shows the dialog, kind 1 the page, 2 the dialog); switching off applies at once. */
class co(private val confirm: qo2, private val enabled: qo2, @Suppress("unused") private val kind: Int) : ya1 {
    override fun k(p1: Any?): Any? {
        if (p1 == true) confirm.state.set(true) else enabled.state.set(false)
        return Unit
    }
}

/** The override script choice: option 0 is none, option i the settings' script i - 1, whose id [scriptId] takes. */
class w82(private val settings: qo2, private val scriptId: a03, @Suppress("unused") private val kind: Int) : ya1 {
    override fun k(p1: Any?): Any? {
        val index = p1 as Int
        val scripts = (settings.value as AppState).mihomoOverrideScripts
        scriptId.intValue = if (index <= 0 || index > scripts.size) 0 else (scripts[index - 1] as OverrideScript).id
        return Unit
    }
}

/** The restart prompt's dismiss (kind 7): the prompt closes and the screen is left ([host]). */
class po1(@Suppress("unused") private val kind: Int, private val host: ar2, private val prompt: qo2) : na1 {
    override fun a(): Any? {
        prompt.state.set(false)
        (host as MessageHost).invoke()
        return Unit
    }
}

