package unnamed;

/**
 * The kind of engine that owns a running proxy (ProxyOwnerInfo.kind): the app's own engine, or one
 * that another program started (the foreign owner the proxy service refuses to touch).
 */
public enum ProxyEntryKind {
    AsteriskMeta,
    Foreign
}
