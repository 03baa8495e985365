package unnamed;

/** Something dragged by a pointer (LambdaDispatcher kind 25 hands it each drag step). */
public interface kh4 {
    /** Moves by the packed offset of one drag step. */
    void e(long dragAmount);
}
