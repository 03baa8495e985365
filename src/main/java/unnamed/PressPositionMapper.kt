package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * An [InteractionSource] whose presses are moved by an offset (like material3's internal
 * MappedInteractionSource): each interaction of [source] goes through FlowDispatcher kind 7, which
 * shifts every press by the current [offsetSource] and rewrites its release or cancel to the
 * shifted press it remembers in [mappedPresses].
 */
class PressPositionMapper(
    private val source: InteractionSource,
    @JvmField val offsetSource: State<Offset>,
) : InteractionSource {
    @JvmField
    val mappedPresses: MutableMap<Press, Press> = HashMap()

    override val interactions: Flow<Interaction> = flow {
        source.interactions.collect(FlowDispatcher(7, this, this@PressPositionMapper))
    }
}
