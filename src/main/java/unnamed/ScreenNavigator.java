package unnamed;

/** What a screen navigates with (version B's network monitor section passes it through to its body; nothing reads a member yet). */
public final class ScreenNavigator {
}
