package unnamed;

/** A group chip's tap on the proxies page (kind 11): hands the group's name to onSelect. */
public final class ProviderItemLambda implements NullaryAction {
    private final StreamAction onSelect;
    private final ProviderState group;

    public ProviderItemLambda(int kind, StreamAction onSelect, ProviderState group) {
        this.onSelect = onSelect;
        this.group = group;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(group.name);
        return kotlin.Unit.INSTANCE;
    }
}
