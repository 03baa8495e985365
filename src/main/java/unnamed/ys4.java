package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Version A's name for Kotlin's function type checks ({@code TypeIntrinsics}). */
public final class ys4 {
    private ys4() {
    }

    /** Checks, before a cast, that {@code function} is a function of {@code arity} arguments. */
    public static Object o(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
