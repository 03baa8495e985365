/*
 * Final subclass of j4 that hands its cb1 action straight to the j4 constructor.
 */
package unnamed;

public final class ActionDispatchWrapper extends j4 {
    public ActionDispatchWrapper(cb1 action) {
        super(action);
    }
}
