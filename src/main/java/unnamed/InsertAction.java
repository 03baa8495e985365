/*
 * Records one text insertion as an undoable edit. redo inserts the text at the start position, and
 * undo deletes the span from start to end. Insertions that are adjacent and close in time can
 * merge into one edit, so a run of typing can be undone in one step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class InsertAction extends EditAction {
    public static final Parcelable.Creator<InsertAction> CREATOR = new ActionCreator((byte) 10);
    public int endColumn;
    public int endLine;
    public int startColumn;
    public int startLine;
    public CharSequence text;
    /**
     * Set when the object is created and never written by writeToParcel; it only feeds the merge
     * time window.
     */
    public final transient long createTime = System.currentTimeMillis();

    @Override
    public final boolean canMerge(EditAction other) {
        // Merging needs the other edit to start exactly where this one ends, a combined length
        // under 10000 characters, and creation times less than 8000 ms apart. Example: this ends
        // at 3:5 and another insertion starts at 3:5 two seconds later, so they merge.
        return (other instanceof InsertAction) && ((InsertAction) other).startColumn == this.endColumn && ((InsertAction) other).startLine == this.endLine && ((InsertAction) other).text.length() + this.text.length() < 10000 && Math.abs(((InsertAction) other).createTime - this.createTime) < 8000;
    }

    @Override
    public final void merge(EditAction other) {
        if (canMerge(other)) {
            this.endColumn = ((InsertAction) other).endColumn;
            this.endLine = ((InsertAction) other).endLine;
            CharSequence obj = this.text;
            StringBuilder sb;
            // The text is turned into a StringBuilder only once. Later merges then append in
            // place.
            if(obj instanceof StringBuilder) sb = (StringBuilder) obj;
            else {
                sb = new StringBuilder(obj);
                this.text = sb;
            };
            sb.append(((InsertAction) other).text);
            return;
        }
        // Reached only when canMerge fails, so callers should check canMerge first.
        Errors.fail();
    }

    @Override
    public final void redo(TextContent textContent) {
        textContent.insert(this.text, this.startLine, this.startColumn);
    }

    @Override
    public final void undo(TextContent textContent) {
        textContent.delete(this.startLine, this.startColumn, this.endLine, this.endColumn);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "InsertAction{startLine=" + this.startLine + ", endLine=" + this.endLine + ", startColumn=" + this.startColumn + ", endColumn=" + this.endColumn + ", createTime=" + this.createTime + ", text=" + this.text + '}';
    }

    public final void writeToParcel(Parcel parcel, int i) {
        // The fields are written in the order start line, start column, end line, end column, then
        // text; any reader has to use the same order.
        parcel.writeInt(this.startLine);
        parcel.writeInt(this.startColumn);
        parcel.writeInt(this.endLine);
        parcel.writeInt(this.endColumn);
        parcel.writeString(this.text.toString());
    }
}
