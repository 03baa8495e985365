package unnamed

/**
 * The proxy control commands that BroadcastControlReceiver reads from the automation broadcasts
 * (`org.asterisk.zcc.ameta.action.PROXY_TOGGLE`, `PROXY_START`, `PROXY_STOP`); [action] names the
 * command in the log.
 */
enum class ControlCommand(@JvmField val action: String) {
    Toggle("toggle"),
    Start("start"),
    Stop("stop"),
}
