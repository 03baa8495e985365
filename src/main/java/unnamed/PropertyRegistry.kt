/*
 * androidx's semantics setters (SemanticsPropertiesKt) that version A's merged lambdas
 * (SelectorFunction) call under this name.
 */
package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.role

object PropertyRegistry {
    /** Compose's roles in the order of their int values (Button is 0, Image 5). */
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

    /** The polite live region mode, boxed as a semantics key's value (SelectorFunction kind 1). */
    @JvmField
    val polite: Any = LiveRegionMode.Polite

    /** `paneTitle = title` (a dialog's, sheet's or live message's pane). */
    @JvmStatic
    fun putName(receiver: SemanticsPropertyReceiver, title: String) {
        receiver.paneTitle = title
    }

    /** `contentDescription = description`. */
    @JvmStatic
    fun putString(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    /** `role = ` the role whose int value is role (5: Image). */
    @JvmStatic
    fun putInt(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = roles[role]
    }
}
