/*
 * Four metering states: Metered, Unlimited, Missing and Unavailable.
 */
package unnamed;

public enum MeteredState {
    Metered,
    Unlimited,
    Missing,
    Unavailable;

    MeteredState() {
    }
}
