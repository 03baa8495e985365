package unnamed;

/** The layout node factory ({@code ComposeUiNode.Constructor}) under a descriptive name: the same object as version A's {@link rr1#X}. */
public final class LineReader {
    public static final fk0 constructor = rr1.X;

    private LineReader() {
    }
}
