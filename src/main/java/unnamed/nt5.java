package unnamed;

/** Version B's name for androidx's {@code TextAlign} (a value class): {@link #a} its value (6 End). */
public final class nt5 {
    public final int a;

    public nt5(int value) {
        this.a = value;
    }
}
