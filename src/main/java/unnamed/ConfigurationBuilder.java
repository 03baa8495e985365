/*
 * Assembles a Coil image loader in two steps: a caller sets components, then calls build, which
 * copies the lists into a new ComponentRegistry and builds the loader for the stored context,
 * wrapped in a ConfigurationResult. If components is still null, the loader gets an empty
 * registry.
 */
package unnamed;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.intercept.Interceptor;
import coil3.key.Keyer;
import coil3.map.Mapper;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Coil's ImageLoader.Builder under the name the decompiled code uses: builds an image loader for
 * context with the given components.
 */
public final class ConfigurationBuilder {
    private final Context context;
    /**
     * This is read at each build call, so a change made after one build affects only loaders built
     * later.
     */
    public ComponentLists components;

    public ConfigurationBuilder(Context context) {
        this.context = context;
    }

    /** The loader, its component registry filled from components in list order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ConfigurationResult build() {
        ComponentRegistry.Builder registry = new ComponentRegistry.Builder();
        if (components != null) {
            // Each list holds untyped entries. An entry of the wrong type fails its cast with
            // ClassCastException, and the whole build fails.
            for (Object interceptor : components.interceptors) {
                registry.add((Interceptor) interceptor);
            }
            for (Object entry : components.mappers) {
                // Mappers and keyers are registered together with the Kotlin class of the data
                // type they handle, which is read from the entry's type.
                ProviderEntryFactory mapper = (ProviderEntryFactory) entry;
                registry.add((Mapper) mapper.component, (KClass) mapper.type.kotlinClass);
            }
            for (Object entry : components.keyers) {
                ProviderEntryFactory keyer = (ProviderEntryFactory) entry;
                registry.add((Keyer) keyer.component, (KClass) keyer.type.kotlinClass);
            }
            for (Object factories : components.fetcherFactories) {
                registry.addFetcherFactories((Function0) factories);
            }
            for (Object factories : components.decoderFactories) {
                registry.addDecoderFactories((Function0) factories);
            }
        }
        ImageLoader loader = new ImageLoader.Builder(context).components(registry.build()).build();
        return new ConfigurationResult(loader);
    }
}
