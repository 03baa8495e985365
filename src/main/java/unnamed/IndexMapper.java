package unnamed;

/** A flattening's function by kind: 17 a sequence's (or iterable's) iterator, 18 the element itself. */
public final class IndexMapper implements kotlin.jvm.functions.Function1<Object, Object> {
    private final int kind;

    public IndexMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 17) {
            return value instanceof kotlin.sequences.Sequence ? ((kotlin.sequences.Sequence<?>) value).iterator() : ((Iterable<?>) value).iterator();
        }
        return value;
    }
}
