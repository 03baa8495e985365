/*
 * Layout modifier node that stores a width and height as one packed long and reports no alignment
 * lines for any kind.
 */
package unnamed;

public final class IntrinsicSizeModifier extends ModifierNode {
    public final int kind;

    public IntrinsicSizeModifier(int width, int height, int i) {
        super();
        this.kind = i;
        // width in the high 32 bits, height in the low 32 bits
        switch (i) {
            case 1:
                // Height is masked to its low 32 bits so a negative height cannot smear sign bits
                // over the width; for example, width 3 and height 4 pack to 0x0000000300000004.
                setPacked(height & 0xffffffffL | (long) width << 32);
                return;
            case 2:
                setPacked(height & 0xffffffffL | (long) width << 32);
                return;
            default:
                setPacked(height & 0xffffffffL | (long) width << 32);
                return;
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentLine alignmentLine) {
        switch (kind) {
            case 0:
                // Integer.MIN_VALUE is returned for every kind.
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void draw(long size, float rotation, StreamAction defaultColor) {
        int kind = this.kind;
    }

    private final void drawForeground(long size, float rotation, StreamAction stream) {
    }

    private final void drawOverlay(long size, float rotation, StreamAction stream) {
    }

    private final void drawBackground(long size, float rotation, StreamAction stream) {
    }
}
