package unnamed;

/** Gives a {@link LazyProperty}'s value from its initial value. */
public interface PropertyDelegate {
    Object read(LazyProperty property, Object initial);
}
