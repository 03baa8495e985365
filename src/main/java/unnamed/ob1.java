package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * Kotlin's function base ({@link FunctionBase}) under version A's name: the type a function
 * reference ({@link FunctionRef1}, {@link FunctionRef2}) is stored as before it is cast to its
 * arity.
 */
@SuppressWarnings("rawtypes")
public interface ob1 extends FunctionBase {
}
