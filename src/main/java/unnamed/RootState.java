package unnamed;

/** What the root run modes know of root access: {@link RootUnavailableState} when there is none. */
public interface RootState {
}
