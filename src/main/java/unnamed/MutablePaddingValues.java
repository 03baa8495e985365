/*
 * Padding whose four sides are read from an observable state value that starts at zero on every
 * side. Each getter delegates to the value held at the moment of the call, so replacing that value
 * changes all later results. The stored value must implement ContentModifier, or the casts throw.
 */
package unnamed;

public final class MutablePaddingValues implements ContentModifier {
    public final ObservableState paddingState = JsonObjects.mutableStateOf(new ContentBounds(0.0F, 0.0F, 0.0F, 0.0F));

    @Override
    public float calculateLeft(LayoutDirectionKind direction) {
        return ((ContentModifier) this.paddingState.getValue()).calculateLeft(direction);
    }

    @Override
    public float calculateRight(LayoutDirectionKind direction) {
        return ((ContentModifier) this.paddingState.getValue()).calculateRight(direction);
    }

    @Override
    public float calculateTop() {
        return ((ContentModifier) this.paddingState.getValue()).calculateTop();
    }

    @Override
    public float calculateBottom() {
        return ((ContentModifier) this.paddingState.getValue()).calculateBottom();
    }
}
