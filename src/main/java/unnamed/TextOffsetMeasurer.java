/*
 * Finds text break offsets before or after a given offset by passing the stored text, its length
 * and its paint to TextSegments.
 */
package unnamed;

import android.text.TextPaint;

public final class TextOffsetMeasurer extends TextBreakFinder {
    public final TextPaint paint;
    public final CharSequence text;

    public TextOffsetMeasurer(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override // unnamed.TextBreakFinder
    public final int findFollowingBreak(int i) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        return TextSegments.following(this.paint, charSequence, length, i);
    }

    @Override // unnamed.TextBreakFinder
    public final int findPrecedingBreak(int i) {
        CharSequence charSequence = this.text;
        int length = charSequence.length();
        return TextSegments.preceding(this.paint, charSequence, length, i);
    }
}
