/*
 * Finds user-perceived character boundaries in a fixed text using the character instance of
 * java.text.BreakIterator. It answers the next-boundary and previous-boundary queries declared by
 * BoundaryFinder.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeSegmenter extends BoundaryFinder {
    public final BreakIterator breakIterator;

    public GraphemeSegmenter(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // The text is captured as a String here, so later edits to a mutable CharSequence are not
        // seen.
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override // unnamed.BoundaryFinder
    public final int nextBoundary(int i) {
        // Returns BreakIterator.DONE, which is -1, when no boundary follows i.
        return this.breakIterator.following(i);
    }

    @Override // unnamed.BoundaryFinder
    public final int previousBoundary(int i) {
        return this.breakIterator.preceding(i);
    }
}
