// A remembered int state (androidx's MutableIntState, which it is, over the one it holds) under the name UiUtils constructs: the edit screen's override script id; version A's a03.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class IntState(state: MutableIntState) : a03, MutableIntState by state {
    constructor(initial: Int) : this(mutableIntStateOf(initial))
}
