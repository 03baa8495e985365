/*
 * The companion holds a shared marker and a decay curve. runSafely runs a CheckAction through
 * CloseUtils.runScoped and catches AbortException, so an abort returns normally.
 */
package unnamed

abstract class FlowCollector {

    companion object {
        @JvmField
        val defaultMarker = Marker(6)

        @JvmField
        val defaultCurve = DecayCurve(CurveSource(9))

        @JvmStatic
        suspend fun runSafely(
            action: ThunkAction,
            callback: (Any?, Any?) -> Any?
        ) {
            try {
                CloseUtils.runScoped(CheckAction(action, callback, null, 2))
            } catch (e: AbortException) {
                // An abort ends the scoped run without an error
            }
        }
    }
}
