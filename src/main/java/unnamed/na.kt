package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role

/**
 * A semantics block (a `SemanticsPropertyReceiver.() -> Unit`) that sets a [text] under version
 * A's name: kind 4 makes it the pane title of a dialog, kind 17 the description of an image.
 */
class na(private val kind: Int, private val text: String) : ya1 {
    init {
        require(kind == 4 || kind == 17) { "No semantics block of kind $kind" }
    }

    override fun k(p1: Any?): Any {
        val receiver = p1 as SemanticsPropertyReceiver
        if (kind == 4) {
            receiver.paneTitle = text
        } else {
            receiver.contentDescription = text
            receiver.role = Role.Image
        }
        return Unit
    }
}
