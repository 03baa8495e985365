/*
 * Lifecycle contract with start, stop and release steps for an implementing component.
 */
package unnamed;

public interface ServiceLifecycle {
    void start();

    void stop();

    void release();
}
