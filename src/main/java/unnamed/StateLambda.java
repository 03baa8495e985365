package unnamed;

/** Version A's flag lambda of the auto-switch rows (AutoSwitchSettings): a tap flips the Boolean holder; tag 3 and 5 are the basic and groups headers' holder, 4 the log row's. */
public final class StateLambda implements na1 {
    public final StateHolder holder;
    public final byte tag;

    public StateLambda(StateHolder holder, byte tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object a() {
        holder.setValue(!Boolean.TRUE.equals(holder.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
