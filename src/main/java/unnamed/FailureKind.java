/*
 * Enum with a single constant, Error, and an empty constructor.
 */
package unnamed;

public enum FailureKind {
    Error;

    FailureKind(){

    }
}
