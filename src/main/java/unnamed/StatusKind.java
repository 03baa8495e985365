package unnamed;

/**
 * The kind of a proxy core status the app shows (a StatusSnapshot's kind): each has its own icon
 * (LambdaDispatcher kind 28). The status watcher reports FAILURE when the core stopped with an
 * error.
 */
public enum StatusKind {
    RUNNING,
    STARTING,
    STOPPED,
    WARNING,
    FAILURE
}
