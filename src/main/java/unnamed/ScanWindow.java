/*
 * Mutable window over a char buffer, with start, end and a current position. mode is fixed at
 * construction; both modes measure length the same way and print as an empty string.
 */
package unnamed;

public final class ScanWindow {
    public int end;
    public final int mode;
    public int pos;
    public int start;
    public char[] buffer;

    public ScanWindow(int i) {
        this.mode = i;
    }

    public final int getLength() {
        switch (this.mode) {
            case 0:
                // Length is end minus start; for example, start 3 and end 8 give 5.
                return this.end - this.start;
            default:
                return this.end - this.start;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "";
            default:
                return "";
        }
    }
}
