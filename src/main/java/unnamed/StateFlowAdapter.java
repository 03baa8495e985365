package unnamed;

public final class StateFlowAdapter implements b84, d61, pb1 {
    public final d84 upstream;
    private final dn1 job;

    public StateFlowAdapter(d84 upstream, o74 job) {
        this.upstream = upstream;
        this.job = job;
    }

    @Override
    public final Object a(e61 collector, tg0 continuation) {
        this.upstream.a(collector, continuation);
        // Returns COROUTINE_SUSPENDED whatever upstream.a returned.
        return si0.COROUTINE_SUSPENDED;
    }

    @Override
    public final d61 b(gi0 context, int capacity, ty onBufferOverflow) {
        // Returns this only for DROP_OLDEST with capacity 0, 1 or -2; capacity -1 or any other
        // policy goes through mm1.s.
        return (capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != ty.DROP_OLDEST ? mm1.s(this, context, capacity, onBufferOverflow) : this;
    }

    @Override
    public final Object getValue() {
        return this.upstream.getValue();
    }
}
