/*
 * Starts a text input session from an attached node, but only when its owner's locals hold no
 * value for the key. Otherwise the session is rejected.
 */
package unnamed

/** Checked before a text input session is started; a session is refused while it holds a value. */
val textInputKey = LocalKey(DefaultFactory(26), 1)

suspend fun TextInputNode.establishTextInputSession(block: suspend TextInputSession.() -> Nothing): Nothing {
    // Detached nodes fail fast with IllegalArgumentException.
    require(node.isAttached) { "establishTextInputSession called from an unattached node" }
    val platformExtras = requireTextInputHost(this)
    val locals = requireOwner(this).locals
    if (readLocal(locals, textInputKey) == null) {
        establishTextInputSession(platformExtras, block)
    } else {
        rejectSession()
    }
}

/**
 * Hands the block straight to the host; it never returns normally.
 */
suspend fun establishTextInputSession(host: TextInputHost, block: suspend TextInputSession.() -> Nothing): Nothing {
    host.startSession(block)
}
