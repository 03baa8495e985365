package unnamed;

/**
 * kotlin's Function3 under the name the decompiled code uses: takes three arguments and returns a result.
 */
public interface ThreeArgAction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object arg1, Object arg2, Object arg3);
}
