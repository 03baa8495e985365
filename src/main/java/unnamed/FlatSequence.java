package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** kotlin's transforming sequence (source mapped by mapper), whose parts a flattening may reuse; a {@link FileSequence} over the mapped sequence. */
public final class FlatSequence extends FileSequence {
    public final Sequence source;
    public final Function1 mapper;

    @SuppressWarnings("unchecked")
    public FlatSequence(Sequence source, Function1 mapper) {
        super(kotlin.sequences.SequencesKt.map(source, mapper));
        this.source = source;
        this.mapper = mapper;
    }
}
