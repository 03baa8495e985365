package unnamed;

import java.util.List;

import coil3.fetch.Fetcher;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A lazy entry of the image loader's fetcher factories (Coil's `{ listOf(factory to type) }`):
 * kind 18 gives the one factory with the data type it fetches for.
 */
public final class FetcherFactoryEntry implements Function0<List<Pair<Fetcher.Factory<?>, KClass<?>>>> {
    private final Fetcher.Factory<?> factory;
    private final KClassRef type;

    public FetcherFactoryEntry(int kind, Fetcher.Factory<?> factory, KClassRef type) {
        if (kind != 18) {
            throw new IllegalArgumentException("Unknown fetcher entry kind " + kind);
        }
        this.factory = factory;
        this.type = type;
    }

    @Override
    public List<Pair<Fetcher.Factory<?>, KClass<?>>> invoke() {
        return CollectionsKt.listOf(new Pair<>(factory, type.kotlinClass));
    }
}
