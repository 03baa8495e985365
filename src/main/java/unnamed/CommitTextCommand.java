/*
 * Replaces text in an EditBuffer and then places a collapsed cursor relative to the inserted text.
 * The replaced range is the composing region when there is one, otherwise the selection.
 * newCursorPosition then picks the caret spot, clamped to the buffer. Equality and hashing use the
 * text string and that position.
 */
package unnamed;

public final class CommitTextCommand implements Event3 {
    public final TextValue text;
    public final int newCursorPosition;

    /**
     * Takes the cursor position first and the string second, the reverse of the order the primary
     * constructor uses.
     */
    public CommitTextCommand(int i, String str) {
        this(new TextValue(str), i);
    }

    @Override
    public final void apply(EditBuffer editBuffer) {
        int i = editBuffer.composingStart;
        TextValue textValue = this.text;
        // A composingStart of -1 means there is no composing region, so the current selection is
        // replaced instead.
        if (i != -1) {
            editBuffer.replace(i, editBuffer.composingEnd, textValue.value);
        } else {
            editBuffer.replace(editBuffer.selectionStart, editBuffer.selectionEnd, textValue.value);
        }
        int i2 = editBuffer.selectionStart;
        int i3 = editBuffer.selectionEnd;
        // The cursor base is the selection end only when the selection is collapsed after the
        // replace; otherwise the base is -1.
        if (i2 != i3) {
            i3 = -1;
        }
        int i4 = this.newCursorPosition;
        // With the selection end at 8 after inserting "abc", a position of 1 puts the cursor at 8,
        // 0 puts it at 5 and -2 puts it at 3.
        if (i4 > 0) {
            i2 = (i3 + i4) - 1;
        } else {
            i2 = (i3 + i4) - textValue.value.length();
        }
        int iCoerceIn = MathUtils.clamp(i2, 0, editBuffer.buffer.length());
        editBuffer.setSelection(iCoerceIn, iCoerceIn);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommitTextCommand)) {
            return false;
        }
        String str = this.text.value;
        CommitTextCommand commitTextCommand = (CommitTextCommand) obj;
        if (!EqualityUtil.areEqual(str, commitTextCommand.text.value)) {
            return false;
        }
        return this.newCursorPosition == commitTextCommand.newCursorPosition;
    }

    @Override
    public final int hashCode() {
        return (this.text.value.hashCode() * 31) + this.newCursorPosition;
    }

    @Override
    public final String toString() {
        return StringTemplates.concat("CommitTextCommand(text='", this.text.value, "', newCursorPosition=", this.newCursorPosition, ")");
    }

    public CommitTextCommand(TextValue textValue, int i) {
        this.text = textValue;
        this.newCursorPosition = i;
    }
}
