package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin {@code () -> Any?} under the name the decompiled code uses. */
public interface NullaryAction extends Function0<Object> {
}
