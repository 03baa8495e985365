package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin.collections' asSequence and plus under the name UiUtils calls them by. */
public final class IterablesKt {
    private IterablesKt() {
    }

    /** {@code elements.asSequence()}. */
    public static FileSequence asIterable(Iterable elements) {
        return new FileSequence(kotlin.collections.CollectionsKt.asSequence(elements));
    }

    /** {@code first + second} as a new list. */
    public static ArrayList plus(Collection first, Iterable second) {
        return (ArrayList) kotlin.collections.CollectionsKt.plus(first, second);
    }
}
