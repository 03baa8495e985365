/*
 * Declares one mapping from an arbitrary object to a DecodeInput.
 */
package unnamed;

public interface Factory {
    DecodeInput map(Object value);
}
