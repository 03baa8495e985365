package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * kotlin's class references (Reflection and the KClass it returns) under the short name the
 * decompiled code uses: {@code xf3.a(type)} is {@code type.kotlin}, and {@code c()} is its
 * simple name.
 */
public final class xf3 {
    private final KClass<?> type;

    private xf3(KClass<?> type) {
        this.type = type;
    }

    /** {@code Reflection.getOrCreateKotlinClass(type)}. */
    public static xf3 a(Class<?> type) {
        return new xf3(Reflection.getOrCreateKotlinClass(type));
    }

    /** The class's simple name, or null for an anonymous class ({@code KClass.simpleName}). */
    public String c() {
        return type.getSimpleName();
    }
}
