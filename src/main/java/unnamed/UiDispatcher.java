package unnamed;

/** Where a screen posts its UI work (version B's network monitor section passes it through to its body; nothing reads a member yet). */
public final class UiDispatcher {
}
