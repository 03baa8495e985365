package unnamed;

/** Version B's name for androidx's semantics {@code Role} (a value class): {@link #a} its value (0 Button). */
public final class sr4 {
    public final int a;

    public sr4(int value) {
        this.a = value;
    }
}
