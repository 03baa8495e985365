package unnamed;

/** The initial state of a shared transition scope: {@link #DEFAULT} starts shown. */
public final class Transitions {
    public static final Transitions DEFAULT = new Transitions(true);
    public final boolean initial;

    public Transitions(boolean initial) {
        this.initial = initial;
    }
}
