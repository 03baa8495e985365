package unnamed;

/**
 * The edit screen's host: where it reports (the program's notifier, {@link ContentActions#notifier})
 * and how it is left ({@link #invoke}: the page's close, which the save calls when it is done).
 */
public final class MessageHost implements NullaryAction, ar2 {
    private final kotlin.jvm.functions.Function0 close;

    public MessageHost(kotlin.jvm.functions.Function0 close) {
        this.close = close;
    }

    @Override
    public Object invoke() {
        return close.invoke();
    }
}
