package unnamed

/**
 * A node that shows whether its component has focus (like material3's text field indicator line):
 * FlowDispatcher kind 6 keeps the focus interactions still in effect, sets [active] while there is
 * one and calls [onActiveChanged] when it flips.
 */
class FocusStateNode(@JvmField val refresh: () -> Unit) {
    @JvmField
    var active: Boolean = false

    /** Redraws the node after [active] changed, through the refresh it was made with. */
    fun onActiveChanged() {
        refresh()
    }
}
