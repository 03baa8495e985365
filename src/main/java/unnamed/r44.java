package unnamed;

/**
 * Version B's name for the composition locals in scope (androidx's {@code CompositionLocalMap}),
 * as {@link by1#m()} answers them; version A's {@link l23} is the one implementation.
 */
public interface r44 {
}
