package unnamed;

/**
 * kotlin's Function2 under the name the decompiled code uses: takes two arguments and returns a result.
 */
public interface TwoArgAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object arg1, Object arg2);
}
