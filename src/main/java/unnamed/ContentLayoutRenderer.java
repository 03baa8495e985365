/*
 * Passes one fixed set of styling values to r52.a, varying only in where the action argument comes
 * from. The constructor used fixes variant, and h branches on it. Variant 0 holds a kv0 and wraps
 * it in a t9 action under the composer's change check. Variant 1 holds an na1 and forwards it on
 * every call.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLayoutRenderer implements cb1 {
    /**
     * Set to 0 by the kv0 constructor and to 1 by the na1 one, so the default case of h handles
     * variant 1.
     */
    public final int variant;
    public final jk2 modifier;
    public final wo2 style;
    /**
     * Holds a kv0 when variant is 0 and an na1 when it is 1; h casts it according to variant.
     */
    public final Object content;
    public final zt3 colors;
    public final l24 typography;
    public final long elevation;
    public final float tint;
    public final d90 contentPadding;

    public ContentLayoutRenderer(jk2 modifier, wo2 style, kv0 content, zt3 colors, l24 typography, long elevation,
            float tint, d90 contentPadding) {
        variant = 0;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.colors = colors;
        this.typography = typography;
        this.elevation = elevation;
        this.tint = tint;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Object content = this.content;
        switch (variant) {
            case 0:
                {
                    kv0 target = (kv0) content;
                    pa0 rawComposer = (pa0) composerArg;
                    int changed = (Integer) changedArg;
                    // Example: changed = 2 gives needsRender false and changedBit 0, while changed
                    // = 3 gives true and 1.
                    boolean needsRender = (changed & 3) != 2;
                    int changedBit = 1 & changed;
                    wb1 composer = (wb1) rawComposer;
                    if (composer.T(changedBit, needsRender)) {
                        boolean targetChanged = composer.g(target);
                        Object action = composer.O();
                        // A new t9 is built and handed to l0 only when target changed or O yields
                        // the na0.a marker; otherwise the object O returned is reused.
                        if (targetChanged || action == na0.a) {
                            action = new t9(0, target);
                            composer.l0(action);
                        }
                        na1 onAction = (na1) action;
                        r52.a(this.modifier, style, onAction, this.colors, typography, elevation, tint,
                                contentPadding, composer, 0);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    na1 onAction = (na1) content;
                    pa0 composer = (pa0) composerArg;
                    // This path has no skip check: r52.a runs on every call, with flags from
                    // j12.D(1) rather than 0.
                    int updatedChanged = j12.D(1);
                    r52.a(this.modifier, style, onAction, this.colors, typography, elevation, tint,
                            contentPadding, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    public ContentLayoutRenderer(jk2 modifier, wo2 style, na1 content, zt3 colors, l24 typography, long elevation,
            float tint, d90 contentPadding, int marker) {
        variant = 1;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.colors = colors;
        this.typography = typography;
        this.elevation = elevation;
        this.tint = tint;
        this.contentPadding = contentPadding;
    }
}
