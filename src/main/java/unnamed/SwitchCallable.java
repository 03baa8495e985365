/*
 * One callable class stands in for four different render callbacks. Each constructor stores its
 * arguments in shared Object fields and fixes mode. Invoke later casts those fields back and
 * forwards them to the matching render function. The composer argument is always cast to
 * ScopedContext, and the changed argument only has to be a non-null Integer. The stored flags
 * always go through StringResources.updateFlags with bit 0 forced on, and every call returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class SwitchCallable implements TwoArgFunction {
    /**
     * Mode 0 routes to EqualityUtil.renderCard, 1 to PermissionHelper.renderSlots, 2 to
     * LabeledInput.render and anything else to GestureContent.render; the constructors only ever
     * set 0 to 3.
     */
    public final byte mode;
    /**
     * The six Object slots hold different types per mode, so a field's meaning depends on which
     * constructor ran; a mode that does not match the stored types surfaces as a
     * ClassCastException in invoke.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final boolean enabled;
    public final Object left;
    public final Object right;
    /**
     * Caller-supplied flag bits; invoke never passes them as given, always as updateFlags(flags |
     * 1).
     */
    public final int flags;

    /**
     * Mode 1: four CoroutineScopeHolder slots, plus start and end FloatProvider values kept in
     * left and right.
     */
    public SwitchCallable(CoroutineScopeHolder primary, CoroutineScopeHolder secondary, CoroutineScopeHolder tertiary, CoroutineScopeHolder quaternary, boolean enabled, FloatProvider left, FloatProvider right, int flags) {
        this.mode = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.enabled = enabled;
        this.left = left;
        this.right = right;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0 -> {
                RowData row = (RowData) this.secondary;
                ViewModifier modifier = (ViewModifier) this.tertiary;
                IconSpec icon = (IconSpec) this.quaternary;
                ClickHandler onClick = (ClickHandler) this.left;
                String text = (String) this.right;
                CoroutineScopeHolder content = (CoroutineScopeHolder) this.primary;
                ScopedContext context = (ScopedContext) composer;
                ((Integer) changed).getClass();
                // Example: flags 6 becomes 7 before updateFlags, so bit 0 is set whatever the
                // caller passed.
                int updated = StringResources.updateFlags(this.flags | 1);
                EqualityUtil.renderCard(row, this.enabled, modifier, icon, onClick, text, content, context, updated);
            }
            case 1 -> {
                CoroutineScopeHolder first = (CoroutineScopeHolder) this.primary;
                CoroutineScopeHolder second = (CoroutineScopeHolder) this.secondary;
                CoroutineScopeHolder third = (CoroutineScopeHolder) this.tertiary;
                CoroutineScopeHolder fourth = (CoroutineScopeHolder) this.quaternary;
                FloatProvider start = (FloatProvider) this.left;
                FloatProvider end = (FloatProvider) this.right;
                ScopedContext context = (ScopedContext) composer;
                ((Integer) changed).getClass();
                int updated = StringResources.updateFlags(this.flags | 1);
                PermissionHelper.renderSlots(first, second, third, fourth, this.enabled, start, end, context, updated);
            }
            case 2 -> {
                String label = (String) this.right;
                FieldValue fieldValue = (FieldValue) this.secondary;
                FieldStyle style = (FieldStyle) this.quaternary;
                FieldOptions options = (FieldOptions) this.left;
                ViewModifier modifier = (ViewModifier) this.tertiary;
                String hint = (String) this.primary;
                ScopedContext context = (ScopedContext) composer;
                ((Integer) changed).getClass();
                int updated = StringResources.updateFlags(this.flags | 1);
                LabeledInput.render(label, fieldValue, style, this.enabled, options, modifier, hint, context, updated);
            }
            // Reached for mode 3 and for any value other than 0, 1 or 2.
            default -> {
                ViewModifier modifier = (ViewModifier) this.tertiary;
                GestureScope scope = (GestureScope) this.secondary;
                OneArgFunction callback = (OneArgFunction) this.quaternary;
                GestureBlock block = (GestureBlock) this.left;
                CoroutineScopeHolder content = (CoroutineScopeHolder) this.primary;
                CoroutineScopeHolder trailing = (CoroutineScopeHolder) this.right;
                ScopedContext context = (ScopedContext) composer;
                ((Integer) changed).getClass();
                int updated = StringResources.updateFlags(this.flags | 1);
                GestureContent.render(modifier, scope, this.enabled, callback, block, content, trailing, context, updated);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Mode 3: the argument order differs from the field order; primary and right are the two
     * content holders and quaternary is the callback.
     */
    public SwitchCallable(ViewModifier tertiary, GestureScope secondary, boolean enabled, OneArgFunction quaternary, GestureBlock left, CoroutineScopeHolder primary, CoroutineScopeHolder right, int flags) {
        this.mode = 3;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.enabled = enabled;
        this.quaternary = quaternary;
        this.left = left;
        this.primary = primary;
        this.right = right;
        this.flags = flags;
    }

    /**
     * Mode 0: secondary carries the RowData, right the String text and primary the content holder.
     */
    public SwitchCallable(RowData secondary, boolean enabled, ViewModifier tertiary, IconSpec quaternary, ClickHandler left, String right, CoroutineScopeHolder primary, int flags) {
        this.mode = 0;
        this.secondary = secondary;
        this.enabled = enabled;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.left = left;
        this.right = right;
        this.primary = primary;
        this.flags = flags;
    }

    /**
     * Mode 2: right is the label, primary the hint String and left the FieldOptions.
     */
    public SwitchCallable(String right, FieldValue secondary, FieldStyle quaternary, boolean enabled, FieldOptions left, ViewModifier tertiary, String primary, int flags) {
        this.mode = 2;
        this.right = right;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.enabled = enabled;
        this.left = left;
        this.tertiary = tertiary;
        this.primary = primary;
        this.flags = flags;
    }
}
