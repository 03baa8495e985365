package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A ripple's state layer (what material-ripple's internal RippleNode and StateLayer keep):
 * FlowDispatcher kind 9 hands it each interaction. Presses go to [handlePress], or wait in
 * [pendingPresses] until the node is [ready]; hovers, focus and drags stack up in [activeEvents],
 * and the most recent one still in effect decides the layer's [alpha] (hovered, focused or dragged
 * alpha of [alphaSource]), animated in and out. [addedState] is true while the component has
 * focus.
 */
class WorkSpecHolder(
    @JvmField val alphaSource: () -> RippleAlpha,
    private val onPress: (PressInteraction) -> Unit,
    private val onRefresh: () -> Unit,
) {
    /** The state layer's current alpha, 0 when no interaction is in effect. */
    @JvmField
    val alpha: Animatable<Float, AnimationVector1D> = Animatable(0f)

    @JvmField
    val addedState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    var ready: Boolean = false

    @JvmField
    val pendingPresses: MutableList<PressInteraction> = ArrayList()

    @JvmField
    val activeEvents: MutableList<Interaction> = ArrayList()

    /** The interaction that decided the alpha last, null when none was in effect. */
    @JvmField
    var lastEvent: Interaction? = null

    fun handlePress(press: PressInteraction) {
        onPress(press)
    }

    /** Marks the node ready (its size is known) and handles the presses that came before. */
    fun markReady() {
        ready = true
        val waiting = ArrayList(pendingPresses)
        pendingPresses.clear()
        waiting.forEach(::handlePress)
    }

    /** Redraws the layer after the interaction in effect changed. */
    fun refresh() {
        onRefresh()
    }
}
