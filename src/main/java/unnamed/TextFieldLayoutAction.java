/*
 * Captures every parameter of one text field render call. invoke null-checks the changed value,
 * derives flags from the constant 1, passes all stored values and the composer to
 * EqualityUtil.renderTextField in constructor order, and returns Unit.
 */
package unnamed;

import java.util.ArrayList;

public final class TextFieldLayoutAction implements SuspendFunction2 {
    public final boolean enabled;
    public final FieldState state;
    /**
     * Stored by reference, so the caller's later changes to this list are seen when invoke runs.
     */
    public final ArrayList items;
    public final int count;
    public final FieldLayout layout;
    public final FloatProvider decor;
    public final boolean singleLine;
    public final KeyboardConfig keyboard;
    public final VisualConfig visual;
    public final int maxLines;
    public final boolean readOnly;
    public final CoroutineDispatcher onChange;
    public final CoroutineDispatcher onDone;
    public final FloatProvider onHint;
    /**
     * Copies each argument into its matching field. The trailing flags argument is not stored, so
     * render never receives it.
     */
    public TextFieldLayoutAction(boolean enabled, FieldState state, ArrayList items, int count, FieldLayout layout, FloatProvider decor, boolean singleLine, KeyboardConfig keyboard, VisualConfig visual, int maxLines, boolean readOnly, CoroutineDispatcher onChange, CoroutineDispatcher onDone, FloatProvider onHint, int flags) {
        this.enabled = enabled;
        this.state = state;
        this.items = items;
        this.count = count;
        this.layout = layout;
        this.decor = decor;
        this.singleLine = singleLine;
        this.keyboard = keyboard;
        this.visual = visual;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.onDone = onDone;
        this.onHint = onHint;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ScopedContext scopedContext = (ScopedContext) composer;
        ((Integer) changed).getClass();
        // The changed argument does not affect the flags. They always come from
        // ChangedFlags.update(1), and the render call gets them together with the composer.
        int flags = ChangedFlags.update(1);
        EqualityUtil.renderTextField(this.enabled, this.state, this.items, this.count, this.layout, this.decor, this.singleLine, this.keyboard, this.visual, this.maxLines, this.readOnly, this.onChange, this.onDone, this.onHint, scopedContext, flags);
        return Unit.INSTANCE;
    }
}
