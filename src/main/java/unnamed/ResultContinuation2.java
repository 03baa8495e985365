/*
 * Continuation object for a suspended FlowMapper.collect call; resuming it stores the result and
 * calls collect again with itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContextBoundJob {
    public final FlowMapper mapper;
    public int label;
    public Object result;

    public ResultContinuation2(FlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label tells collect that it is resuming through this
        // continuation rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.collect(null, this);
    }
}
