package unnamed;

/** Holds the list most recently produced; a consumer copies it into its {@link ListTarget}. */
public final class ListHolder {
    public Object items;
}
