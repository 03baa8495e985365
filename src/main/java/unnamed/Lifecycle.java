/*
 * Declares paired start and stop callbacks for implementing classes.
 */
package unnamed;

public interface Lifecycle {
    void onStart();

    void onStop();
}
