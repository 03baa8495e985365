package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

/*
 * Compose's interactions (androidx.compose.foundation.interaction) under the names the app's
 * collectors use: presses, hovers (enter/exit), focus (add/remove) and drags (begin/end/cancel).
 * Each end event refers to the start event it ends.
 */

/** Any press interaction: [PressInteraction]. */
typealias PressEvent = PressInteraction

/** A press at a position: [PressInteraction.Press]. */
typealias Press = PressInteraction.Press

/** The release of a [Press]: [PressInteraction.Release]. */
typealias PressRelease = PressInteraction.Release

/** A cancelled [Press]: [PressInteraction.Cancel]. */
typealias PressCancel = PressInteraction.Cancel

/** A pointer entering the component: [HoverInteraction.Enter]. */
typealias EnterEvent = HoverInteraction.Enter

/** The pointer leaving again: [HoverInteraction.Exit]. */
typealias ExitEvent = HoverInteraction.Exit

/** The component gaining focus: [FocusInteraction.Focus]. */
typealias Add = FocusInteraction.Focus

/** The component losing focus: [FocusInteraction.Unfocus]. */
typealias Remove = FocusInteraction.Unfocus

/** A drag starting: [DragInteraction.Start]. */
typealias BeginEvent = DragInteraction.Start

/** A drag ending: [DragInteraction.Stop]. */
typealias EndEvent = DragInteraction.Stop

/** A drag cancelled: [DragInteraction.Cancel]. */
typealias CancelEvent = DragInteraction.Cancel

/** Where the press happened ([PressInteraction.Press.pressPosition]). */
val Press.position: Offset
    get() = pressPosition

/** The focus this unfocus ends ([FocusInteraction.Unfocus.focus]). */
val Remove.added: Add
    get() = focus

/** The drag start this stop ends ([DragInteraction.Stop.start]). */
val EndEvent.begin: BeginEvent
    get() = start

/** The drag start this cancel ends ([DragInteraction.Cancel.start]). */
val CancelEvent.begin: BeginEvent
    get() = start
