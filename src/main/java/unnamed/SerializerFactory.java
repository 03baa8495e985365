/*
 * Returns a serializer or default-value object chosen by selector, so one class can serve as many
 * lazy providers. Selectors 0, 1, 3, 4 and 9 return enum companions' serializers, and 11, 15 and
 * 16 build enum serializers that give each constant a serial string. Selectors 2 and 10 return a
 * new ky1, and the remaining low cases return a new rl, both wrapping s94.a. Selectors 22 to 28
 * and any other value return JsonObjects.defaultValue results.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class SerializerFactory implements ThunkAction {
    public final int selector;

    public SerializerFactory(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object run2() {
        // Nothing is cached: each call builds new ky1, rl or enum serializer objects in those
        // cases.
        switch (this.selector) {
            case 0:
                return ProxyMode.Companion.serializer();

            case 1:
                return LogLevel.Companion.serializer();

            case 2:
                return new ky1(s94.a);

            case 3:
                return FindProcessMode.Companion.serializer();

            case 4:
                return DnsEnhancedMode.Companion.serializer();

            case 5:
                return new rl(s94.a);

            case 6:
                return new rl(s94.a);

            case 7:
                return new rl(s94.a);

            case 8:
                return new rl(s94.a);

            case 9:
                return FilterMode.Companion.serializer();

            case 10:
                return new ky1(s94.a);

            case 11:
                // The three names match DnsEnhancedMode.values() by position, so reordering the
                // enum constants changes which string each constant serializes to. The null
                // annotation entries give the constants no annotations.
                return ContextElementsKt.enumSerializer(
                        "com.github.sampledev.clash.core.model.ConfigurationOverride.DnsEnhancedMode",
                        DnsEnhancedMode.values(),
                        new String[] { "normal", "redir-host", "fake-ip" },
                        new Annotation[][] { null, null, null });

            case 12:
                return new rl(s94.a);

            case 13:
                return new rl(s94.a);

            case 14:
                return new rl(s94.a);

            case 15:
                // Here too names match FilterMode.values() by position, for example the first
                // constant serializes as "blacklist".
                return ContextElementsKt.enumSerializer(
                        "com.github.sampledev.clash.core.model.ConfigurationOverride.FilterMode",
                        FilterMode.values(),
                        new String[] { "blacklist", "whitelist", "rule" },
                        new Annotation[][] { null, null, null });

            case 16:
                return ContextElementsKt.enumSerializer(
                        "com.github.sampledev.clash.core.model.ConfigurationOverride.FindProcessMode",
                        FindProcessMode.values(),
                        new String[] { "off", "strict", "always" },
                        new Annotation[][] { null, null, null });

            case 17:
                return new rl(s94.a);

            case 18:
                return new rl(s94.a);

            case 19:
                return new rl(s94.a);

            case 20:
                return new rl(s94.a);

            case 21:
                return new rl(s94.a);

            case 22:
                return JsonObjects.defaultValue(Boolean.FALSE);

            case 23:
                return JsonObjects.defaultValue("");

            case 24:
                return JsonObjects.defaultValue(ItemFilter.All);

            case 25:
                return JsonObjects.defaultValue(SortOrder.Traffic);

            case 26:
                return JsonObjects.defaultValue(Boolean.FALSE);

            case 27:
                return JsonObjects.defaultValue(Boolean.FALSE);

            case 28:
                return JsonObjects.defaultValue(Boolean.FALSE);

            // Any selector below 0 or above 28 lands here and returns defaultValue(FALSE), the
            // same as 22 and 26 to 28.
            default:
                return JsonObjects.defaultValue(Boolean.FALSE);
        }

    }
}
