/*
 * Exposes one shared DefaultValue built with argument 0.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultValue INSTANCE = new DefaultValue(0);
}
