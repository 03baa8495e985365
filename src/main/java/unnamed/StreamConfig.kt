/**
 * Where the traffic-stats notification reads its rates: from the engine in this process when
 * [enabled], otherwise from the controller that [settings] names.
 */
package unnamed

class StreamConfig(@JvmField val enabled: Boolean, @JvmField val settings: ControlState)
