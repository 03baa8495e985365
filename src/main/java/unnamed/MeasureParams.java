/*
 * Holds a line count, two f30 values and a truncate flag on top of the owner passed to o11. All of
 * these are fixed at construction.
 */
package unnamed;

public final class MeasureParams extends o11 {
    public final int lineCount;
    public final f30 inlineComposables;
    public final f30 inlineContent;
    public final boolean truncate;

    public MeasureParams(e50 owner, int lineCount, f30 inlineComposables, f30 inlineContent, CharSequence charSequence, boolean truncate) {
        super(owner);
        this.lineCount = lineCount;
        this.inlineComposables = inlineComposables;
        this.inlineContent = inlineContent;
        this.truncate = truncate;
    }
}
