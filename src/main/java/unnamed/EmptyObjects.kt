// The padded body that version A's ComposeScreenLambda case 0 restarts (EmptyObjects.setContent); neither build holds its body, so it is the plainest form of what its arguments give.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object EmptyObjects {
    /**
     * A column inside padding that composes the two content slots, first then second (each a
     * composable `(Composer, Int) -> Unit`). The three actions are the screen's callbacks, which
     * no file of either build says how the body hands out; they are kept for it and not called.
     */
    @JvmStatic
    @Composable
    fun setContent(padding: PaddingValues, onFirst: StreamAction, onSecond: StreamAction, onThird: StreamAction, first: TwoArgAction, second: TwoArgAction) {
        Column(Modifier.padding(padding)) {
            first.invoke(currentComposer, 0)
            second.invoke(currentComposer, 0)
        }
    }
}
