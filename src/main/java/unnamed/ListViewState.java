package unnamed;

/** The state (a {@link StateHolder}) whose value is the owner list's {@link ItemsSnapshot}, as version A's list screen reads it. */
public interface ListViewState extends StateHolder {
}
