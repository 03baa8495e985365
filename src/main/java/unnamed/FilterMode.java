/*
 * Three filter modes, with a lazily created serializer that maps them in declaration order to the
 * serial names blacklist, whitelist and rule.
 */
package unnamed;

public enum FilterMode {
    BlackList,
    WhiteList,
    Rule;

    public static final LazyHolder defaultLazy = new LazyHolder(() -> kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer(
            "com.github.sampledev.clash.core.model.ConfigurationOverride.FilterMode", values(),
            new String[] {"blacklist", "whitelist", "rule"}, new java.lang.annotation.Annotation[][] {null, null, null}));
}
