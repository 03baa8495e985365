/*
 * Holds nineteen inputs for a settings row and, when invoked, builds the row through dd0.l. That
 * call receives padding derived from the scope, an arrangement with 16 units of spacing and an s01
 * content object. Every captured input except state and icon is compared against the element. A
 * new s01 is built only when one of them changed or nothing was stored yet; otherwise the stored
 * s01 is reused.
 */
package unnamed;

public final class SettingsRowContent implements ix1 {
    public final yz3 state;
    public final boolean enabled;
    public final ql2 icon;
    public final y22 colors;
    public final boolean expanded;
    public final boolean checked;
    public final i32 thumb;
    public final cp3 onValueChange;
    public final cp3 onDragStart;
    public final dx1 shape;
    public final mo interactionSource;
    public final String label;
    public final hu2 contentDescription;
    public final cp3 onLongClick;
    public final c32 paddingValues;
    public final dr3 textStyle;
    public final cp3 onTap;
    public final d93 layoutInfo;
    public final boolean showDivider;

    public SettingsRowContent(yz3 state, boolean enabled, ql2 icon, y22 colors, boolean expanded, boolean checked, i32 thumb, cp3 onValueChange, cp3 onDragStart, dx1 shape, mo interactionSource, String label, hu2 contentDescription, cp3 onLongClick, c32 paddingValues, dr3 textStyle, cp3 onTap, d93 layoutInfo, boolean showDivider) {
        this.state = state;
        this.enabled = enabled;
        this.icon = icon;
        this.colors = colors;
        this.expanded = expanded;
        this.checked = checked;
        this.thumb = thumb;
        this.onValueChange = onValueChange;
        this.onDragStart = onDragStart;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.label = label;
        this.contentDescription = contentDescription;
        this.onLongClick = onLongClick;
        this.paddingValues = paddingValues;
        this.textStyle = textStyle;
        this.onTap = onTap;
        this.layoutInfo = layoutInfo;
        this.showDivider = showDivider;
    }

    @Override
    public final Object d(Object rawScope, Object rawElement, Object rawChanged) {
        yz3 scope = (yz3) rawScope;
        rm0 element = (rm0) rawElement;
        int changed = (Integer) rawChanged;
        scope.getClass();
        // When neither the 2 nor the 4 bit is set, g(scope) decides which to add: true adds 4,
        // false adds 2.
        if ((changed & 6) == 0) {
            changed |= ((by1) element).g(scope) ? 4 : 2;
        }
        // shouldRun is false only when bits 16 and 2 are set and bit 1 is clear: changed = 0x12
        // gives 0x12 & 0x13 = 18, so false, while 0x13 gives 19, so true.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceBit = changed & 1;
        by1 choiceElement = (by1) element;
        if (choiceElement.U(forceBit, shouldRun)) {
            yz3 state = this.state;
            boolean enabled = this.enabled;
            // The padding comes from g04.c over scope, state and enabled, then passes through
            // g04.d with two zero values.
            c04 padding = g04.d(g04.c(scope, state, enabled, choiceElement), 0.0F, 0.0F, choiceElement, 14);
            yp1 modifier = rg5.c_2;
            x40 alignment = c.y;
            xp arrangement = new xp(16.0F, true, new lm1((byte) 2));
            // Each comparison uses |= rather than ||, so every h, i or g call runs even after one
            // has reported a change; short-circuiting would skip the later calls.
            boolean anyChanged = choiceElement.h(enabled);
            y22 colors = this.colors;
            anyChanged |= choiceElement.i(colors);
            boolean expanded = this.expanded;
            anyChanged |= choiceElement.h(expanded);
            boolean checked = this.checked;
            anyChanged |= choiceElement.h(checked);
            i32 thumb = this.thumb;
            anyChanged |= choiceElement.i(thumb);
            cp3 onValueChange = this.onValueChange;
            anyChanged |= choiceElement.g(onValueChange);
            cp3 onDragStart = this.onDragStart;
            anyChanged |= choiceElement.g(onDragStart);
            dx1 shape = this.shape;
            anyChanged |= choiceElement.g(shape);
            mo interactionSource = this.interactionSource;
            anyChanged |= choiceElement.i(interactionSource);
            String label = this.label;
            anyChanged |= choiceElement.g(label);
            hu2 contentDescription = this.contentDescription;
            anyChanged |= choiceElement.g(contentDescription);
            cp3 onLongClick = this.onLongClick;
            anyChanged |= choiceElement.g(onLongClick);
            c32 paddingValues = this.paddingValues;
            anyChanged |= choiceElement.i(paddingValues);
            dr3 textStyle = this.textStyle;
            anyChanged |= choiceElement.i(textStyle);
            cp3 onTap = this.onTap;
            anyChanged |= choiceElement.g(onTap);
            d93 layoutInfo = this.layoutInfo;
            anyChanged |= choiceElement.i(layoutInfo);
            boolean showDivider = this.showDivider;
            anyChanged |= choiceElement.h(showDivider);

            // P() returns the value stored earlier, and pm0.a means none has been stored.
            Object remembered = choiceElement.P();

            if (anyChanged || remembered == pm0.a) {
                // s01 takes paddingValues before onLongClick, the reverse of the field and
                // comparison order; icon is not stored in it.
                s01 created = new s01(
                        enabled,
                        colors,
                        expanded,
                        checked,
                        thumb,
                        onValueChange,
                        onDragStart,
                        shape,
                        interactionSource,
                        label,
                        contentDescription,
                        paddingValues,
                        onLongClick,
                        textStyle,
                        onTap,
                        layoutInfo,
                        showDivider
                );
                // The new object is stored through m0, so the next call can reuse it as long as no
                // input changes.
                choiceElement.m0(created);
                remembered = created;
            }

            dx1 content = (dx1) remembered;
            // icon is passed straight to dd0.l on every run, so a change to icon alone never
            // rebuilds the content.
            dd0.l(modifier, this.icon, padding, arrangement, alignment, null, false, null, null, content, choiceElement, 221190, 0, 968);
        } else {
            choiceElement.X();
        }
        return a96.a;
    }
}
