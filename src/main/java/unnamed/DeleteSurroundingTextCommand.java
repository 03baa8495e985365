/*
 * Edit command that removes up to a given number of characters after and before the current
 * selection of a text buffer, leaving the selected range itself in place. Both counts must be
 * non-negative.
 */
package unnamed;

public final class DeleteSurroundingTextCommand implements Event3 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextCommand(int i, int i2) {
        this.lengthBeforeCursor = i;
        this.lengthAfterCursor = i2;
        if (i < 0 || i2 < 0) {
            RangeChecks.reportInvalid("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + i + " and " + i2 + " respectively.");
        }
    }

    @Override // unnamed.Event3
    public final void apply(TextEditBuffer buffer) {
        int i = this.lengthAfterCursor;
        // The sign test below is negative only when the sum's sign differs from both operands,
        // which is how an int addition overflow shows.
        int i2 = buffer.selectionEnd + i;
        // clamp to the text length when the addition overflows
        if (((buffer.selectionEnd ^ i2) & (i ^ i2)) < 0) {
            i2 = buffer.text.length();
        }
        // The range after the selection is removed first. With text length 10, selection 4..6 and
        // an after count of 3, this deletes 6..9; an after count of 100 is capped at the length
        // and deletes 6..10.
        buffer.delete(buffer.selectionEnd, Math.min(i2, buffer.text.length()));
        int i3 = this.lengthBeforeCursor;
        int i4 = buffer.selectionStart - i3;
        // clamp to zero when the subtraction overflows
        if (((i3 ^ buffer.selectionStart) & (buffer.selectionStart ^ i4)) < 0) {
            i4 = 0;
        }
        // With selection start 4 and a before count of 2 this deletes 2..4; a before count of 9
        // gives -5, which max raises to 0, so 0..4 is deleted.
        buffer.delete(Math.max(0, i4), buffer.selectionStart);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand deleteSurroundingTextCommand = (DeleteSurroundingTextCommand) obj;
        if (this.lengthBeforeCursor != deleteSurroundingTextCommand.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == deleteSurroundingTextCommand.lengthAfterCursor;
    }

    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    public final String toString() {
        return FormatUtils.formatPair(this.lengthBeforeCursor, this.lengthAfterCursor, "DeleteSurroundingTextCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
    }
}
