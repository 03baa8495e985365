package unnamed;

public enum FilterMode {
    BlackList,
    WhiteList,
    Rule;

    public static final ModeCompanion Companion = new ModeCompanion();
    /**
     * The serializer is built lazily on first access, not when the class loads.
     */
    public static final SerializerLazy defaultLazy = LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerProvider(15));
}
