package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * Kotlin's class references (what `X::class` compiles to) under the name the decompiled code uses.
 */
public final class ClassReferenceFactory {
    private ClassReferenceFactory() {}

    /** The KClass of type. */
    public static KClassRef create(Class<?> type) {
        return new KClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
