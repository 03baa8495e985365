package unnamed;

/** One state of a screen: the content it shows. */
public final class ScreenState {
    public final Object content;

    public ScreenState(Object content) {
        this.content = content;
    }
}
