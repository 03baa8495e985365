package unnamed;

/**
 * Version B's name for the empty modifier, androidx's {@code Modifier} companion: {@link #g} is
 * version A's {@link gk2#f}, which is one.
 */
public interface aj3 extends dj3 {
    /** The empty modifier. */
    aj3 g = gk2.f;
}
