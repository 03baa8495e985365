/*
 * Immutable bundle of everything a text layout takes as input: text, style, placeholders, line and
 * wrap limits, overflow mode, density, direction, font resolver, locales and packed constraints.
 * equals and hashCode cover all eleven fields, so two inputs are equal only when every field
 * matches. toString prints overflow and constraints through helper formatters instead of as raw
 * numbers.
 */
package unnamed;

import java.util.List;

public final class TextLayoutInput {
    public final bk text;
    public final s06 style;
    public final List placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final v51 density;
    public final qg2 layoutDirection;
    public final FontFamilyResolver fontFamilyResolver;
    public final yq2 defaultLocaleList;
    /**
     * Constraints packed into one long; equality uses TextUnitUtils.equalsPacked, while hashing
     * uses Long.hashCode on the raw bits.
     */
    public final long constraints;

    public TextLayoutInput(bk text, s06 style, List placeholders, int maxLines, boolean softWrap, int overflow, v51 density, qg2 layoutDirection, FontFamilyResolver fontFamilyResolver, yq2 defaultLocaleList, long constraints) {
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.defaultLocaleList = defaultLocaleList;
        this.constraints = constraints;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutInput)) {
            return false;
        }
        TextLayoutInput textLayoutInput = (TextLayoutInput) other;
        // layoutDirection is compared by identity, the other objects go through
        // EqualityUtil.equal, and the ints and the boolean use ==.
        return EqualityUtil.equal(this.text, textLayoutInput.text) && EqualityUtil.equal(this.style, textLayoutInput.style) && EqualityUtil.equal(this.placeholders, textLayoutInput.placeholders) && this.maxLines == textLayoutInput.maxLines && this.softWrap == textLayoutInput.softWrap && this.overflow == textLayoutInput.overflow && EqualityUtil.equal(this.density, textLayoutInput.density) && this.layoutDirection == textLayoutInput.layoutDirection && EqualityUtil.equal(this.fontFamilyResolver, textLayoutInput.fontFamilyResolver) && EqualityUtil.equal(this.defaultLocaleList, textLayoutInput.defaultLocaleList) && TextUnitUtils.equalsPacked(this.constraints, textLayoutInput.constraints);
    }

    @Override
    public int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        // Reads inside-out: the text hash times 31, then style and placeholders are folded in,
        // maxLines is added before multiplying by 31, and softWrap is folded in last.
        int hash = FieldUtil.combineBoolean((HashMixer.combineList(HashMixerNullable.combineObject(this.style, hashCode, 31), 31, this.placeholders) + this.maxLines) * 31, 31, this.softWrap);
        hash = HashMixer.combine(this.overflow, hash, 31);
        hash = (this.density.hashCode() + hash) * 31;
        hash = (this.layoutDirection.hashCode() + hash) * 31;
        // The locale list contributes through its inner list field, and the constraints are added
        // last without a further multiply. The direct hashCode calls need text, density,
        // layoutDirection, fontFamilyResolver and defaultLocaleList to be non-null.
        hash = HashMixer.combineList((this.fontFamilyResolver.hashCode() + hash) * 31, 31, this.defaultLocaleList.list);
        return Long.hashCode(this.constraints) + hash;
    }

    public String toString() {
        // Overflow and constraints are turned into readable strings first, so the output does not
        // show the raw int and long.
        String overflowToString = SchemaFactory.overflowToString(this.overflow);
        String debugString = TextUnitUtils.toDebugString(this.constraints);
        StringBuilder sb = new StringBuilder();
        sb.append("TextLayoutInput(text=");
        sb.append((Object) this.text);
        sb.append(", style=");
        sb.append(this.style);
        sb.append(", placeholders=");
        sb.append(this.placeholders);
        sb.append(", maxLines=");
        sb.append(this.maxLines);
        sb.append(", softWrap=");
        HashMixer.appendBoolAndString(sb, this.softWrap, ", overflow=", overflowToString, ", density=");
        sb.append(this.density);
        sb.append(", layoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(this.fontFamilyResolver);
        sb.append(", defaultLocaleList=");
        sb.append(this.defaultLocaleList);
        sb.append(", constraints=");
        return HashMixer.appendLastField(sb, debugString, ")");
    }
}
