/*
 * Abstract SerializerInstance implementing Key2, holding one shared ModeDispatcher constant.
 */
package unnamed;

public abstract class ConfigurableBase extends SerializerInstance implements Key2 {
    public static final ModeDispatcher DEFAULT_SETTINGS = new ModeDispatcher(18);
}
