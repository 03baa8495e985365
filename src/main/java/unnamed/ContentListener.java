/*
 * Contract for objects that render a widget with given parameters, update it and dispose.
 */
package unnamed;

public interface ContentListener {
    void dispose();

    RenderResult render(RenderParams params, Object widget);

    void update(Object widget);
}
