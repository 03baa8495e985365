package unnamed;

/** A Compose state as UiUtils holds the loaded configuration text: a {@link StateHolder} ({@link MutableFlag} is one). */
public interface ReadableState extends StateHolder {
}
