/*
 * Builds a glyph list with one entry per UTF-16 char of a string, each created with 0.0 and 1.0,
 * then appends alphaGlyph and seals the list.
 */
package unnamed;

public abstract class GlyphListBuilder {
    public static final Glyph alphaGlyph = new Glyph("alpha", 0.0f, 1.0f);

    public static final void addCharacters(String s) {
        ItemList glyphs = EnumUtils.createList();
        for(int i = 0; i < s.length(); ++i) {
            glyphs.add(new Glyph(String.valueOf(s.charAt(i)), 0.0f, 1.0f));
        }
        glyphs.add(GlyphListBuilder.alphaGlyph);
        EnumUtils.seal(glyphs);
    }
}
