/*
 * Supplies two shared two-argument functions, chosen by kind. DURATION_MAPPER turns a TimeValue
 * into a boxed int, or into false when the value is 16. STRING_MERGER combines two NamedSinks
 * field by field.
 */
package unnamed;

public final class ValueMerger implements TwoArgAction {
    public static final ValueMerger DURATION_MAPPER;
    public static final ValueMerger STRING_MERGER;
    public final int kind;
    static {
        ValueMerger _dur = new ValueMerger(0);
        DURATION_MAPPER = _dur;
        ValueMerger str = new ValueMerger(1);
        STRING_MERGER = str;
    }

    public ValueMerger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ContextHolder holder = (ContextHolder) obj;
                long j = ((TimeValue) obj2).value;
                return j == 16L ? Boolean.FALSE : Integer.valueOf(TimeUtils.toInt(j));
            default:
                NamedSink first = (NamedSink) obj;
                NamedSink second = (NamedSink) obj2;
                // Each field comes from first unless first or that field is null: first (a, null)
                // and second (b, s) give (a, s). In that case second must be non-null.
                String name = first != null ? first.name : null;
                if (name == null) {
                    name = second.name;
                }
                Sink sink = first != null ? first.sink : null;
                if (sink == null) {
                    sink = second.sink;
                }
                return new NamedSink(name, sink);
        }
    }

}
