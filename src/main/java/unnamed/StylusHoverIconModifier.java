/*
 * Pointer-icon modifier node that sends a hover icon to the nearest pointer-icon holder found
 * under the content key, and treats pointer types 3 and 4 as stylus input.
 */
package unnamed;

public final class StylusHoverIconModifier extends ModifierNodeBase {

    public StylusHoverIconModifier(NodeOwner o, NodeSettings c) {
        super(o, c);
    }

    @Override
    public final void setPointerIcon(HoverIcon value) {
        // When no holder is found, the icon is dropped without error.
        PointerIconHolder nullable = (PointerIconHolder) CloseUtils.find(this, ContentLocals.POINTER_ICON_KEY);
        if (nullable != null) {
            ((PointerIconNode) nullable).icon = value;
        }
    }

    @Override
    public final boolean isStylusType(int pointerType) {
        // Any other pointer type, including mouse and touch, is not stylus here.
        return pointerType == 3 || pointerType == 4;
    }

    @Override
    public final Object getDebugName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
