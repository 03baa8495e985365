package unnamed;

/** Version B's holder of the layout node factory: {@link #Z} is version A's {@link rr1#X}. */
public final class ih2 {
    public static final kc1 Z = rr1.X;

    private ih2() {
    }
}
