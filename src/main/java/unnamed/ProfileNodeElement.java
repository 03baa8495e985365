/*
 * Element that describes a text node through its text, style, font resolver, overflow, soft wrap
 * and line limits. create builds a new ProfileNode from these values. update compares them with an
 * existing node, copies over what differs and refreshes the node's layout cache, then asks an
 * attached node for layout, measurement or drawing as needed. equals and hashCode cover all seven
 * fields, so equal elements describe the same text node.
 */
package unnamed;

public final class ProfileNodeElement extends SerializerNodeBase {
    public final String text;
    public final TextStyleSpec style;
    public final FontResolver fontResolver;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;

    public ProfileNodeElement(String text, TextStyleSpec style, FontResolver fontResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.text = text;
        this.style = style;
        this.fontResolver = fontResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
    }

    @Override
    public final SerializerInstance create() {
        // A new node starts from these values directly, so no cache refresh or invalidation is
        // needed here.
        ProfileNode node = new ProfileNode();
        node.text = this.text;
        node.style = this.style;
        node.resolver = this.fontResolver;
        node.overflow = this.overflow;
        node.softWrap = this.softWrap;
        node.maxLines = this.maxLines;
        node.minLines = this.minLines;
        return node;
    }

    @Override
    public final void update(SerializerInstance instance) {
        ProfileNode node = (ProfileNode) instance;
        node.getClass();
        TextStyleSpec oldStyle = node.style;
        boolean textChanged = false;
        boolean layoutChanged = true;
        TextStyleSpec newStyle = this.style;
        boolean drawChanged;
        // A draw change can only arise from a different style instance whose span draws
        // differently; the same instance never counts as one.
        if (newStyle != oldStyle) {
            drawChanged = !newStyle.span.hasSameDrawAttributes(oldStyle.span);
        } else {
            newStyle.getClass();
            drawChanged = false;
        }
        String oldText = node.text;
        String newText = this.text;
        // A new string also clears the node's substitution.
        if (!ContextElementsKt.areEqual(oldText, newText)) {
            node.text = newText;
            node.substitution = null;
            textChanged = true;
        }
        // updated starts from whether the style's layout attributes differ, and any change to line
        // limits, soft wrap or resolver also sets it.
        boolean updated = !node.style.hasSameLayoutAttributes(newStyle);
        node.style = newStyle;
        int oldMinLines = node.minLines;
        int newMinLines = this.minLines;
        if (oldMinLines != newMinLines) {
            node.minLines = newMinLines;
            updated = true;
        }
        int oldMaxLines = node.maxLines;
        int newMaxLines = this.maxLines;
        if (oldMaxLines != newMaxLines) {
            node.maxLines = newMaxLines;
            updated = true;
        }
        boolean oldSoftWrap = node.softWrap;
        boolean newSoftWrap = this.softWrap;
        if (oldSoftWrap != newSoftWrap) {
            node.softWrap = newSoftWrap;
            updated = true;
        }
        FontResolver oldResolver = node.resolver;
        FontResolver newResolver = this.fontResolver;
        if (!ContextElementsKt.areEqual(oldResolver, newResolver)) {
            node.resolver = newResolver;
            updated = true;
        }
        int oldOverflow = node.overflow;
        int newOverflow = this.overflow;
        // layoutChanged is forced true when overflow changes and otherwise equals updated. For
        // example, changing only maxLines from 1 to 2 sets updated, so layoutChanged is true.
        if (oldOverflow == newOverflow) {
            layoutChanged = updated;
        } else {
            node.overflow = newOverflow;
        }
        // The cache receives every current node value, not just the changed ones. The flags are
        // shifted left by two with bit value 2 set before invalidation; for example, flags 2
        // become 10.
        if (textChanged || layoutChanged) {
            LayoutCache cache = node.layoutCache();
            String attributes = node.text;
            TextStyleSpec cachedStyle = node.style;
            FontResolver cachedResolver = node.resolver;
            int cachedOverflow = node.overflow;
            boolean cachedSoftWrap = node.softWrap;
            int cachedMaxLines = node.maxLines;
            int cachedMinLines = node.minLines;
            cache.text = attributes;
            cache.style = cachedStyle;
            cache.resolver = cachedResolver;
            cache.overflow = cachedOverflow;
            cache.softWrap = cachedSoftWrap;
            cache.maxLines = cachedMaxLines;
            cache.minLines = cachedMinLines;
            cache.flags = cache.flags << 2 | 2L;
            cache.invalidate();
        }
        // Detached nodes are not asked to lay out, measure or draw again; their cache was still
        // refreshed above.
        if (node.isAttached) {
            // A draw-only change triggers layout only once the node holds a text layout result.
            if (textChanged || (drawChanged && node.textLayoutResult != null)) {
                UiHelpersKt.requestLayout(node);
            }
            if (textChanged || layoutChanged) {
                DurationUtils.invalidateMeasurement(node);
                FlowUtils.invalidateDraw(node);
            }
            // A draw-only change just redraws, without new measurement.
            if (drawChanged) {
                FlowUtils.invalidateDraw(node);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileNodeElement)) {
            return false;
        }
        ProfileNodeElement other = (ProfileNodeElement) obj;
        if (!ContextElementsKt.areEqual(this.text, other.text) || !ContextElementsKt.areEqual(this.style, other.style) || !ContextElementsKt.areEqual(this.fontResolver, other.fontResolver) || this.overflow != other.overflow || this.softWrap != other.softWrap || this.maxLines != other.maxLines || this.minLines != other.minLines) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode() * 31;
        int styleHash = HashKt.hashObject(this.style, result, 31);
        int resolverHash = (this.fontResolver.hashCode() + styleHash) * 31;
        // Folds text, style, resolver, overflow, softWrap, maxLines and minLines in that order
        // with the factor 31.
        return ((HashKt.hashBoolean(FormatUtils.hashInt(this.overflow, resolverHash, 31), 31, this.softWrap) + this.maxLines) * 31 + this.minLines) * 31;
    }
}
