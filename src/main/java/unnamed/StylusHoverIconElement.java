/*
 * Modifier element that builds and refreshes a StylusHoverIconModifier from the shared
 * HoverIcons.hoverIcon and this element's touchBoundsExpansion. create makes a new modifier, while
 * update reuses an existing one and changes only what differs. Because the icon is always the same
 * shared value, equals and hashCode depend only on the expansion.
 */
package unnamed;

public final class StylusHoverIconElement extends SerializerNodeBase {
    public final TouchBoundsExpansion touchBoundsExpansion;

    public StylusHoverIconElement(TouchBoundsExpansion touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final SerializerInstance create() {
        return new StylusHoverIconModifier(HoverIcons.hoverIcon, this.touchBoundsExpansion);
    }

    @Override
    public final void update(SerializerInstance serializerInstance) {
        StylusHoverIconModifier stylusHoverIconModifier = (StylusHoverIconModifier) serializerInstance;
        PointerIcon pointerIcon = HoverIcons.hoverIcon;
        // The icon is reassigned only when it differs. A pointer-icon refresh is requested only
        // while the modifier is attached; a detached one just stores the new icon.
        if (!ContextElementsKt.areEqual(stylusHoverIconModifier.pointerIcon, pointerIcon)) {
            stylusHoverIconModifier.pointerIcon = pointerIcon;
            if (stylusHoverIconModifier.attached) {
                stylusHoverIconModifier.invalidatePointerIcon();
            }
        }
        // The expansion is copied on every update, even when it has not changed.
        stylusHoverIconModifier.touchBoundsExpansion = this.touchBoundsExpansion;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StylusHoverIconElement) {
                StylusHoverIconElement stylusHoverIconElement = (StylusHoverIconElement) obj;
                PointerIcon pointerIcon = HoverIcons.hoverIcon;
                // The icon is compared with itself, so equality rests on touchBoundsExpansion
                // alone, compared null-safely through areEqual.
                if (pointerIcon.equals(pointerIcon) && ContextElementsKt.areEqual(this.touchBoundsExpansion, stylusHoverIconElement.touchBoundsExpansion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A fixed prefix built from the constant 1022 and false, plus the expansion's hash or 0
        // when null, which matches equals.
        int m = DataClassHelpers.hashBoolean(1022 * 31, 31, false);
        TouchBoundsExpansion touchBoundsExpansion = this.touchBoundsExpansion;
        return m + (touchBoundsExpansion == null ? 0 : touchBoundsExpansion.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + HoverIcons.hoverIcon + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
    }
}
