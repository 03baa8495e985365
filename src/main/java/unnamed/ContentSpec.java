/*
 * Stores every argument of a field-layout render so it can be replayed later as a two-argument
 * function taking a composer and an int. apply passes the stored fields unchanged to
 * FieldLayouts.render.
 */
package unnamed;

public final class ContentSpec implements SuspendFunction2 {

    public final byte kind;
    public final short flags;

    public final UiModifier labelStyle;
    public final CoroutineScopeHolder textStyle;
    public final CoroutineScopeHolder placeholder;
    public final CoroutineScopeHolder leadingIcon;
    public final CoroutineScopeHolder trailingIcon;
    public final long minWidth;
    public final ShapeSpec shape;
    public final InsetSpec padding;
    public final CoroutineScopeHolder supportingText;
    public final long minHeight;
    public final int maxLines;

    /**
     * kind and flags are narrowed to byte and short, so values above 127 or 32767 wrap; for
     * example, kind 200 becomes -56.
     */
    public ContentSpec(UiModifier labelStyle, CoroutineScopeHolder textStyle, CoroutineScopeHolder placeholder, CoroutineScopeHolder leadingIcon, CoroutineScopeHolder trailingIcon, int kind, long minWidth, long minHeight, ShapeSpec shape, InsetSpec padding, CoroutineScopeHolder supportingText, int maxLines, int flags) {
        this.labelStyle = labelStyle;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.kind = (byte) kind;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.shape = shape;
        this.padding = padding;
        this.supportingText = supportingText;
        this.maxLines = maxLines;
        this.flags = (short) flags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // obj must be a ScopedContext and obj2 an Integer, or the casts fail. obj2 is only
        // unboxed, so a null throws NullPointerException, and its value is unused.
        ScopedContext composer = (ScopedContext) obj;
        ((Integer) obj2).intValue();
        // maxLines with bit 0 forced on goes through StringResources.mergeChangedFlags into the
        // changed-flags position, and flags fills the last position.
        FieldLayouts.render(this.labelStyle, this.textStyle, this.placeholder, this.leadingIcon, this.trailingIcon, this.kind, this.minWidth, this.minHeight, this.shape, this.padding, this.supportingText, composer, StringResources.mergeChangedFlags(this.maxLines | 1), this.flags);
        return a96.a;
    }
}
