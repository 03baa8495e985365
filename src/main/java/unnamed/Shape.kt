// compose-ui's graphics Shape under the short name UiUtils uses; it is one, handing on to the shape it holds.
package unnamed

import androidx.compose.ui.graphics.Shape as GraphicsShape

class Shape(@JvmField val shape: GraphicsShape) : GraphicsShape by shape
