/*
 * Declares one call taking a v51 receiver and a value.
 */
package unnamed;

public interface Invokable
extends i51 {
    public Object invoke(v51 receiver, Object value);
}
