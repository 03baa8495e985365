package unnamed;

/** A layout node's setter (ComposeUiNode's SetModifier, SetMeasurePolicy ...) under the name UiUtils uses: version A's {@link k90} it holds. */
public final class NodeSetter {
    public final k90 setter;

    public NodeSetter(k90 setter) {
        this.setter = setter;
    }
}
