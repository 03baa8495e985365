/*
 * Holds one shared kv3 instance, created once with argument 5.
 */
package unnamed;

public final class SharedDefaults {
    public static final kv3 defaultSpec = new kv3(5);
}
