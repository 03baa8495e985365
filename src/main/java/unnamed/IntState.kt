// A remembered int state (androidx's MutableIntState, which it is) under the name UiUtils constructs: the edit screen's override script id.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class IntState(initial: Int) : a03, MutableIntState by mutableIntStateOf(initial)
