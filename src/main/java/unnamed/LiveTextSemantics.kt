/*
 * The semantics block of version A's text node (StringContentLambda kind 0; the left-out
 * SelectorFunction's kind 1): a polite live region described by its text, so a message that
 * appears is read out.
 */
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion

class LiveTextSemantics(private val text: String) : StreamAction {
    override fun writeTo(obj: Any?): Any {
        val semantics = obj as SemanticsPropertyReceiver
        semantics.liveRegion = LiveRegionMode.Polite
        semantics.contentDescription = text
        return Unit
    }
}
