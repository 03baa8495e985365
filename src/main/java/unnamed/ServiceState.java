/*
 * Six service lifecycle states; the declaration order sets each constant's ordinal.
 */
package unnamed;

public enum ServiceState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;
}
