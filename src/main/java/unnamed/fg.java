package unnamed;

/**
 * A horizontal slide offset (a {@code (fullWidth) -> offsetX}) under version A's name: kind 14 is
 * one full width towards the end (new content comes in from there), kind 15 one full width
 * towards the start (old content leaves that way).
 */
public final class fg implements ya1 {
    private final boolean towardsEnd;

    public fg(int kind) {
        if (kind != 14 && kind != 15) {
            throw new IllegalArgumentException("No slide offset of kind " + kind);
        }
        this.towardsEnd = kind == 14;
    }

    @Override
    public Object k(Object fullWidth) {
        int width = (Integer) fullWidth;
        return towardsEnd ? width : -width;
    }
}
