package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin's flattening sequence (each element of source transformed, then iterated) under the name UiUtils uses; it hands on to kotlin's FlatteningSequence. */
public final class FlatIterable implements Sequence<Object> {
    private final Sequence<Object> sequence;

    @SuppressWarnings("unchecked")
    public FlatIterable(Sequence source, Function1 transformer, Function1 iterator, int kind) {
        sequence = new kotlin.sequences.FlatteningSequence(source, transformer, iterator);
    }

    @Override
    public Iterator<Object> iterator() {
        return sequence.iterator();
    }
}
