package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin helpers under the name the decompiled code uses: joining coroutine contexts and null-safe
 * equality.
 */
public final class ContextElementsKt {
    private ContextElementsKt() {}

    /** Kotlin's CoroutineContext.plus: the elements of both, those of right replacing left's. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }

    /** Kotlin's == on objects: true when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
