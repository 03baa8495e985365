package unnamed;

/** A choice row's tap: hands the value it does not hold to onSelected. */
public final class ChoiceCallbackLambda implements na1 {
    private final ya1 onSelected;
    private final boolean selected;

    public ChoiceCallbackLambda(int kind, ya1 onSelected, boolean selected) {
        this.onSelected = onSelected;
        this.selected = selected;
    }

    @Override
    public Object a() {
        return onSelected.k(!selected);
    }
}
