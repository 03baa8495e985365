package unnamed;

/** Version A's text lambda of the auto-switch fields (AutoSwitchSettings): the field's new text goes into its holder (tag 8 interval, 9 delay, 10 keyword, 11 failures). */
public final class TextUpdateLambda implements ya1 {
    public final StateHolder holder;
    public final byte tag;

    public TextUpdateLambda(StateHolder holder, byte tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public Object k(Object text) {
        holder.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
