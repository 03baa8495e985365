/*
 * A function type that takes five arguments and returns one result.
 */
package unnamed;

public interface FiveArgFunction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5);
}
