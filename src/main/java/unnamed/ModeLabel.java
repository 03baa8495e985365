package unnamed;

/** One proxy mode of the home dashboard's mode choice: its id (0 rule, 1 global, 2 direct) and its label. */
public final class ModeLabel {
    public final int mode;
    public final String label;

    public ModeLabel(int mode, String label) {
        this.mode = mode;
        this.label = label;
    }
}
