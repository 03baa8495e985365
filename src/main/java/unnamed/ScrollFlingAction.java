/*
 * Composable lambda that renders a label from key, start and end by passing the incoming composer
 * to UiComponents.renderLabel, then returns the unit value.
 */
package unnamed;

public final class ScrollFlingAction implements Func2 {
    public final String key;
    public final long start;
    public final long end;

    public ScrollFlingAction(String key, long start, long end, int unused) {
        this.key = key;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object drawScope, Object filterQuality) {
        ComposeContext composer = (ComposeContext) drawScope;
        // ChangedFlags.update(1) supplies the changed-flags argument that renderLabel expects.
        int flags2 = ChangedFlags.update(1);
        UiComponents.renderLabel(key, start, end, composer, flags2);
        return UnitValue.INSTANCE;
    }
}
