package unnamed;

/**
 * The clash core facade (the {@code Clash} object of com.github.kr328.clash.core) under the name
 * the app uses; its configuration loading goes through {@code Bridge.nativeLoad} with a
 * {@link CompletableCallback}.
 */
public final class ClashCore {
    /** The single instance, as a Kotlin object has. */
    public static final ClashCore INSTANCE = new ClashCore();

    private ClashCore() {
    }
}
