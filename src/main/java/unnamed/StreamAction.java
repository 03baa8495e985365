package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Single-method action that takes one untyped argument and returns a result: kotlin's Function1
 * under the name the decompiled code uses, so an action can be given wherever a Kotlin `(T) -> R`
 * is expected (invoke hands on to writeTo). It is also an {@link ActionCallback}, the same function's other name.
 */
public interface StreamAction extends Function1<Object, Object>, OneArgAction, ActionCallback {
    Object writeTo(Object obj);

    @Override
    default Object invoke(Object obj) {
        return writeTo(obj);
    }
}
