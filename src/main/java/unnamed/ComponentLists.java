package unnamed;

import java.util.List;

/**
 * The components of an image loader (the lists of Coil's ComponentRegistry): interceptors,
 * mappers and keyers (each a ProviderEntryFactory of the component and its data type), lazy
 * fetcher factory entries and lazy decoder factory entries (Kotlin `() -> List`).
 */
public final class ComponentLists {
    public final List interceptors;
    public final List mappers;
    public final List keyers;
    public final List fetcherFactories;
    public final List decoderFactories;

    public ComponentLists(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.interceptors = interceptors;
        this.mappers = mappers;
        this.keyers = keyers;
        this.fetcherFactories = fetcherFactories;
        this.decoderFactories = decoderFactories;
    }
}
