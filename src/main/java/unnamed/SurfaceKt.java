package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's {@code Surface} as the home screen's Java code calls it ({@link MaterialComposables#surface}). */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /**
     * A full surface in the theme's background colour holding content. onClick is
     * {@link ContextElementsKt#DefaultOnClick} for a surface that takes no clicks; the shape,
     * colours and elevations are left at Surface's defaults (the home screen passes none).
     * The surface fills the space it is given; bit 0 of defaults leaves modifier empty.
     */
    public static void Surface(jk2 modifier, Function0 onClick, Shape shape, Object color, Object contentColor, int tonalLevel, long containerColor, long shadowColor, Object border,
            ComposableLambda content, pa0 composer, int changed, int defaults) {
        jk2 surfaceModifier = (defaults & 1) != 0 || modifier == null ? gk2.f : modifier;
        MaterialComposables.surface(surfaceModifier, (Function2) content, composer, 0);
    }

    /** {@code Surface(modifier, shape, color, content)} as UiUtils calls it; contentColor, elevations and border at Surface's defaults. */
    public static void surface(androidx.compose.ui.Modifier modifier, unnamed.Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border,
            Object content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        UiUtilsComposablesKt.UiSurface(modifier, shape, color, content, ComposeBuilder.of(composer).composer, 0);
    }

    /**
     * Whether the provider page must not start a provider update of kind mode now: while its list
     * is being read (force) or while an update of all of that kind runs (refreshing). providers
     * maps each kind to the names being updated.
     */
    public static boolean needsRefresh(ProxyMode2 mode, java.util.Map providers, java.util.Set refreshing, Boolean force) {
        return force || refreshing.contains(mode);
    }
}
