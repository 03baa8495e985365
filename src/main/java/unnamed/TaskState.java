/*
 * Declares three task states in ordinal order: Idle, Queued and Running.
 */
package unnamed;

public enum TaskState {
    Idle,
    Queued,
    Running
}
