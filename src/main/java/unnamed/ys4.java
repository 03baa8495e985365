package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

/** Version A's name for Kotlin's function type checks ({@code TypeIntrinsics}), for material3's {@code IconButton} ({@link #j}) and the {@code background} modifier ({@link #n}). */
public final class ys4 {
    private ys4() {
    }

    /** Checks, before a cast, that {@code function} is a function of {@code arity} arguments. */
    public static Object o(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /**
     * material3's {@code IconButton(onClick, modifier, enabled, colors, interactionSource, shape,
     * content)} (through {@code ActionIconButton}): bit 2 of defaults leaves enabled at its
     * default, true; colors, interaction source and shape are always material3's defaults.
     */
    @SuppressWarnings("rawtypes")
    public static void j(Function0 onClick, jk2 modifier, boolean enabled, Object colors, Object interactionSource, Object shape,
            Function2 content, pa0 composer, int changed, int defaults) {
        FsKt.ActionIconButton(onClick, modifier == null ? Modifier.Companion : modifier, (defaults & 4) != 0 || enabled, content, (Composer) composer, 0);
    }

    /** {@code background(color, shape)}, the colour packed as androidx's {@code Color} value. */
    public static jk2 n(jk2 modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return jk2.of(ModifierUtils.background(modifier, color, shape));
    }
}
