package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin helpers under the name the decompiled code uses (version B's names for what
 * {@link ContextElementsKt} holds in version A).
 */
public final class EqualityUtil {
    private EqualityUtil() {}

    /** Kotlin's CoroutineContext.plus: the elements of both, those of right replacing left's. */
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return ContextElementsKt.plus(left, right);
    }

    /** Kotlin's Intrinsics.areEqual: both null, or a.equals(b). */
    public static boolean equal(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
