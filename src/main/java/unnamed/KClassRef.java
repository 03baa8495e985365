package unnamed;

import kotlin.reflect.KClass;

/**
 * A Kotlin class reference (KClass) under the name the decompiled code uses.
 */
public final class KClassRef {
    public final KClass<?> kotlinClass;

    public KClassRef(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
