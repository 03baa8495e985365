package unnamed;

/** One option of a {@link ChoiceSelector} row: the id handed to its callback when picked, and its label. */
public final class ChoiceOption {
    public final Object id;
    public final String label;

    public ChoiceOption(Object id, String label) {
        this.id = id;
        this.label = label;
    }
}
