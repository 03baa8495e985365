/*
 * A single shared Spec, created once at class load with argument 3.
 */
package unnamed;

public abstract class SpecDefaults {
    public static final Spec defaultSpec = new Spec(3);
}
