/*
 * Two shared SerializerWrapper instances are built once at class load. One wraps a SettingsSource
 * created with byte 7 and the other wraps DefaultSource.DEFAULT, and both wrappers are given byte
 * 0.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final SerializerWrapper defaultSerializer;
    public static final SerializerWrapper settingsSerializer;

    static {
        SettingsSource settingsDataSource = new SettingsSource((byte) 7);
        SerializerWrapper serializerWrapper = new SerializerWrapper(settingsDataSource, (byte) 0);
        settingsSerializer = serializerWrapper;
        DefaultSource defaultDataSource = DefaultSource.DEFAULT;
        SerializerWrapper defaultSerializerWrapper = new SerializerWrapper(defaultDataSource, (byte) 0);
        defaultSerializer = defaultSerializerWrapper;
    }
}
