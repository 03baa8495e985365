package unnamed;

/** A named item of a screen (version B's network monitor section passes one through to its body; nothing reads a member yet). */
public final class NamedItem {
}
