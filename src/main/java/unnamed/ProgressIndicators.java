/*
 * Holds three drawing helpers. PlaceIndicator draws an indicator whose alpha comes from vg.b over
 * a state built on valueSource. ShowNavigationHost lays out a box holding content and an overlay.
 * drawArrowIndicator draws a small triangular arrow under a rotation. Both composable functions
 * follow one pattern: they build a dirty mask from changed and per-argument composer checks, gate
 * their work on composer.T, cache objects by comparing O against the na0.a marker and storing them
 * with l0, and finally give a non-null scope a lambda built from the original arguments.
 */
package unnamed;

import android.graphics.Path;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ProgressIndicators {
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        // Touches iz1 so that its static state is initialized.
        int ignored = iz1.a;
    }

    public static final void PlaceIndicator(p51 valueSource, long color, pa0 composerParam, int changed) {
        wb1 composer = (wb1) composerParam;
        composer.d0(-1353562852);
        // Each argument contributes a bit pair: 4 or 2 for valueSource via g, and 32 or 16 for
        // color via f, ORed with the caller's changed bits.
        int dirty = (composer.g(valueSource) ? 4 : 2) | changed | (composer.f(color) ? 32 : 16);
        // Example: changed 0 with both g and f false gives dirty 2|16 = 18, so dirty & 0x13 equals
        // 18 and the second argument to T is false.
        if (composer.T(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.O();
            ma0 empty = na0.a;
            // A path is built with kb.a, given g(1) and handed to l0 only when O yields the empty
            // marker.
            if (remembered == empty) {
                ib newPath = kb.a();
                remembered = newPath;
                newPath.g(1);
                composer.l0(remembered);
            }
            ib path = (ib) remembered;
            Object alphaState = composer.O();
            if (alphaState == empty) {
                // The alpha state wraps a wr1 over valueSource and is created only on the empty
                // marker, so a new valueSource alone does not rebuild it here.
                alphaState = a64.b(new wr1(17, valueSource));
                composer.l0(alphaState);
            }
            a84 alpha = vg.b(((Number) ((a84) alphaState).getValue()).floatValue(), a22.w(gm2.DefaultEffects, composer), null, composer, 0, 28);
            int sourceBits = dirty & 0xe;
            // sourceChanged is 1 only when valueSource's bits in dirty equal 4, the value set when
            // g returned true. The semantics block is then rebuilt around the new source.
            int sourceChanged = sourceBits != 4 ? 0 : 1;
            Object semantics = composer.O();
            if (sourceChanged != 0 || semantics == empty) {
                semantics = new gc3(0, valueSource);
                composer.l0(semantics);
            }
            ya1 semanticsBlock = (ya1) semantics;
            AtomicInteger counter = tx3.a;
            jk2 modifier = q44.i(new h40(semanticsBlock), 16.0F);
            // The draw block is rebuilt when color's bits equal 32, valueSource's bits equal 4, or
            // g on alpha or i on path returns true. Example: only a new color gives dirty & 0x70
            // == 32, so a new fw is made.
            boolean invalid = (dirty & 0x70) == 32 | (sourceBits == 4 | composer.g(alpha)) | composer.i(path);
            Object drawBlock = composer.O();
            if (invalid || drawBlock == empty) {
                fw block = new fw(valueSource, alpha, color, path, 2);
                composer.l0(block);
                drawBlock = block;
            }
            q42.a(modifier, (ya1) drawBlock, composer, 0);
        } else {
            composer.W();
        }
        // This runs whether or not T allowed the work, and a non-null scope receives a y7 built
        // from the original valueSource, color and changed.
        bf3 scope = composer.u();
        if (scope != null) {
            scope.d = new y7(valueSource, color, changed);
        }
    }

    /**
     * The state, alignment, overlay, distance and enabled arguments are kept only when bit 0 of
     * changed is set and A() returns false, or when T declines the work. Otherwise they are
     * replaced with defaults, and the values actually used also go into the restart lambda.
     */
    public static final void ShowNavigationHost(boolean active, na1 onAction, jk2 modifier, oc3 state, i4 alignment, db1 overlay, boolean enabled, float distance, d90 content, pa0 composerParam,
            int changed) {
        Integer contentChanged = 54;
        wb1 composer = (wb1) composerParam;
        composer.d0(492221845);
        int dirty = (composer.h(active) ? 4 : 2) | changed | (composer.i(onAction) ? 32 : 16);
        // Modifier's bits are added only when the caller left bits 0x180 of changed clear. The
        // fixed mask 0xdb6400 is then always ORed in.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.g(modifier) ? 256 : 128) : dirty) | 0xdb6400;
        oc3 usedState;
        db1 usedOverlay;
        i4 usedAlignment;
        if (composer.T(dirtyAll & 1, (0x2492493 & dirtyAll) != 38347922)) {
            composer.Y();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.W();
                usedState = state;
                usedAlignment = alignment;
                usedOverlay = overlay;
            } else {
                // Defaults: a state from t42.H with no inputs and an i43(4) factory cached once,
                // alignment g4.g, an overlay from vl0.K over w(usedState, active, 4), distance
                // dc3.c and enabled true.
                Object[] inputs = new Object[0];
                Object remembered = composer.O();
                if (remembered == na0.a) {
                    remembered = new i43(4);
                    composer.l0(remembered);
                }
                na1 stateFactory = (na1) remembered;
                usedState = (oc3) t42.H(inputs, oc3.b, stateFactory, composer, 384);
                xu defaultAlignment = g4.g;
                usedOverlay = vl0.K(419143791, new w(usedState, active, 4), composer);
                distance = dc3.c;
                usedAlignment = defaultAlignment;
                enabled = true;
            }
            composer.s();
            // ec3 receives active, onAction, enabled, the chosen state and distance, so all five
            // reach the box through its modifier.
            jk2 boxModifier = modifier.Q(new ec3(active, onAction, enabled, usedState, distance));
            c52 measurePolicy = hx.c(usedAlignment, false);
            int hashCode = Long.hashCode(composer.T);
            l23 locals = composer.m();
            jk2 materialized = de3.I(composer, boxModifier);
            da0.c.getClass();
            composer.f0();
            // When composer.S is true, l(rr1.X) is called, otherwise o0(). After that, the measure
            // policy, locals, the hash of composer.T and the materialized modifier are set through
            // d02 in that order.
            if (composer.S) {
                composer.l(rr1.X);
            } else {
                composer.o0();
            }
            d02.R(composer, g4.F, measurePolicy);
            d02.R(composer, g4.E, locals);
            Integer hash = hashCode;
            d02.R(composer, g4.G, hash);
            d02.O(composer);
            d02.R(composer, g4.D, materialized);
            lx boxScope = lx.a;
            // content runs before overlay, with the same box scope and the value 54 in both calls.
            content.g(boxScope, composer, contentChanged);
            usedOverlay.g(boxScope, composer, contentChanged);
            composer.r(true);
        } else {
            composer.W();
            usedState = state;
            usedAlignment = alignment;
            usedOverlay = overlay;
        }
        // The lambda carries the resolved state, alignment, overlay, enabled and distance with the
        // original changed, so defaults chosen here are passed on rather than recomputed.
        bf3 scope = composer.u();
        if (scope != null) {
            scope.d = new fc3(active, onAction, modifier, usedState, usedAlignment, usedOverlay, enabled, distance, content, changed);
        }
    }

    /**
     * Resets arrow, then draws a triangle from (0,0) through (E(10)·b/2, E(5)·b) to (E(10)·b, 0).
     * If E returned its argument and b were 1, the points would be (0,0), (5,5) and (10,0). The
     * shape is offset from bounds and drawn under a rotation of values.a minus E(2.5) about k0.
     */
    public static final void drawArrowIndicator(vu0 drawScope, ib arrow, of3 bounds, long color, float alpha, dm values) {
        arrow.f();
        Path path = arrow.a;
        path.moveTo(0.0F, 0.0F);
        float width = drawScope.E(10.0F);
        float scale = values.b;
        path.lineTo(width * scale / 2.0F, drawScope.E(5.0F) * scale);
        path.lineTo(drawScope.E(10.0F) * scale, 0.0F);
        // Half the shorter side of bounds. Example: bounds spanning 0..40 by 0..30 give a radius
        // of 15.
        float radius = Math.min(bounds.c - bounds.a, bounds.d - bounds.b) / 2.0F;
        float halfWidth = drawScope.E(10.0F) * scale / 2.0F;
        float x = Float.intBitsToFloat((int) (bounds.d() >> 32)) + radius - halfWidth;
        float y = Float.intBitsToFloat((int) (bounds.d() & 0xffffffffL)) - drawScope.E(2.5F);
        // Packs the two floats into a single offset value.
        arrow.h((long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL);
        float rotation = values.a - drawScope.E(2.5F);
        long pivot = drawScope.k0();
        ak drawContext = drawScope.N();
        // previousSize is read before s().k() and is handed to uw2.v in finally, even if drawing
        // throws.
        long previousSize = drawContext.D();
        drawContext.s().k();
        try {
            ((im0) drawContext.f).x(pivot, rotation);
            vu0.v0(drawScope, arrow, color, alpha, new fa4(drawScope.E(2.5F), 0.0F, 0, 0, 30), 48);
        } finally {
            uw2.v(drawContext, previousSize);
        }
    }
}
