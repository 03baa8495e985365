package unnamed;

/** The options a screen was opened with (version B's network monitor section passes them through to its body; nothing reads a member yet). */
public final class ScreenOptions {
}
