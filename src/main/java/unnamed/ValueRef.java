package unnamed;

/** A value read when needed (a Compose State's value). */
public interface ValueRef {
    Object getValue();
}
