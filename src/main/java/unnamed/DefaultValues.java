/*
 * Holds LocaleState.DEFAULT as the one shared default spec.
 */
package unnamed;

public abstract class DefaultValues {
    public static final LocaleState defaultSpec = LocaleState.DEFAULT;
}
