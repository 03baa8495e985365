/*
 * Shows an icon: a turns a gh1 image into a painter through s42.K and hands it to b. b passes a
 * modifier to hx.a that adds a colour filter unless the colour equals y50.h, the fallback size
 * when the painter's intrinsic size is unusable, and na(17, description) semantics when a
 * description is given. Both functions fold the caller's changed mask and their own comparisons
 * into a dirty mask. They run their body only when composer.T accepts that mask, and they end by
 * storing a dg1 or eg1 made from their arguments in field d of any scope returned by composer.u.
 */
package unnamed;

public abstract class fg1 {
    /**
     * fallback size modifier, built once from gk2.f and de3.z with q44.i
     */
    public static final jk2 a = q44.i(gk2.f, de3.z);

    public static final void a(gh1 image, String description, jk2 modifier, long color, pa0 composerScope, int changed, int defaults) {
        wb1 composer = (wb1) composerScope;
        composer.d0(-126890956);
        int dirty;
        // each argument owns bits of changed and dirty: image 0x6, description 0x30, modifier
        // 0x180, color 0xc00; the higher bit (4, 32, 256, 2048) marks changed and the lower bit
        // (2, 16, 128, 1024) marks unchanged
        if ((changed & 6) == 0) {
            dirty = (composer.g(image) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        // bit 4 of defaults means modifier was left out; 0x180 includes its unchanged bit 128, so
        // it never blocks a skip
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // with bit 8 of defaults set, color is marked unchanged without a comparison, since
            // the default replaces it below
            dirty |= (defaults & 8) == 0 && composer.f(color) ? 2048 : 1024;
        }
        jk2 resolvedModifier;
        // dirty & 0x493 equals 1170 only when all four unchanged bits are set and bit 0 is clear;
        // e.g. 0x492 may skip, while 0x4A2, with description changed, gives 0x482
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.Y();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.W();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = gk2.f;
                }
                if ((defaults & 8) != 0) {
                    color = ((y50) composer.k(tf0.a)).a;
                    dirty &= ~0x1c00;
                }
            }
            resolvedModifier = modifier;
            composer.s();
            // 8 in the painter bits makes b compare the painter with composer.i instead of
            // composer.g; the 0x6 bits stay 0, so that comparison runs
            b(s42.K(image, composer), description, resolvedModifier, color, composer, dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00);
        } else {
            composer.W();
            resolvedModifier = modifier;
        }
        bf3 scope = composer.u();
        if (scope != null) {
            scope.d = new dg1(image, description, resolvedModifier, color, changed, defaults);
        }
    }

    public static final void b(jz2 painter, String description, jk2 modifier, long color, pa0 composerScope, int changed) {
        wb1 composer = (wb1) composerScope;
        composer.d0(-2142239481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(painter) : composer.i(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(color) ? 2048 : 1024;
        }
        if (composer.T(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.Y();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.W();
            }
            composer.s();
            // this is 1 when the color bits are 2048 and 0 when they are 1024, in both cases
            // without a comparison
            int colorChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.f(color) || (dirty & 0xc00) == 2048 ? 1 : 0;
            Object remembered = composer.O();
            Object empty = na0.a;
            if (colorChanged != 0 || remembered == empty) {
                // a color equal to y50.h by zt4.a gives a null filter; any other color gives mv(5,
                // color)
                remembered = zt4.a(color, y50.h) ? null : new mv(5, color);
                composer.l0(remembered);
            }
            a60 colorFilter = (a60) remembered;
            jk2 sizeModifier = gk2.f;
            jk2 semanticsModifier;
            if (description != null) {
                composer.c0(-537002883);
                int descriptionChanged = (dirty & 0x70) != 32 ? 0 : 1;
                Object semantics = composer.O();
                if (descriptionChanged != 0 || semantics == empty) {
                    semantics = new na(17, description);
                    composer.l0(semantics);
                }
                semanticsModifier = tx3.a(sizeModifier, false, (ya1) semantics);
                composer.r(false);
            } else {
                composer.c0(-536844101);
                composer.r(false);
                semanticsModifier = sizeModifier;
            }
            // an unspecified or infinite intrinsic size falls back to the default size modifier
            if (!o44.a(painter.i(), 9205357640488583168L)) {
                long intrinsicSize = painter.i();
                // both 32-bit halves are read as floats, and the fallback applies only when both
                // are infinite; an infinite first half with a finite second half keeps gk2.f
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)))) {
                    sizeModifier = fg1.a;
                }
            } else {
                sizeModifier = fg1.a;
            }
            hx.a(ms4.N(modifier.Q(sizeModifier), painter, 0.0F, colorFilter, 22).Q(semanticsModifier), composer, 0);
        } else {
            composer.W();
        }
        bf3 scope = composer.u();
        if (scope != null) {
            scope.d = new eg1(painter, description, modifier, color, changed);
        }
    }
}
