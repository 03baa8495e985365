package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;

import android.content.ClipData;
import androidx.compose.ui.platform.Clipboard;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Version A's name for androidx's {@code Image} (foundation's {@code ImageKt}). Also a flow
 * operator (kotlinx's FlowKt.distinctUntilChanged, {@link #o}) and the app's copy-to-clipboard
 * step ({@link #H}).
 */
public final class q42 {
    private q42() {
    }

    /**
     * {@code Image(painter, contentDescription = null, modifier, colorFilter = colorFilter)}: the
     * painter fitted into the modifier's bounds, centered. {@code alignment} null and {@code alpha}
     * 0 stand for their defaults (center, opaque).
     */
    public static void b(jz2 painter, jk2 modifier, Alignment alignment, float alpha, a60 colorFilter, pa0 composer, int changed) {
        ImageKt.Image(painter.painter, null, modifier,
                alignment != null ? alignment : Alignment.Companion.getCenter(),
                ContentScale.Companion.getFit(),
                alpha != 0.0F ? alpha : 1.0F,
                colorFilter != null ? colorFilter.filter : null,
                composer, 0, 0);
    }

    /**
     * {@code clickable(enabled, onClickLabel, role, onClick)}: a tap on the element runs onClick;
     * bit 0 of defaults leaves enabled at its default (true).
     */
    public static jk2 k(jk2 modifier, boolean enabled, String onClickLabel, el3 role, na1 onClick, int defaults) {
        return SettingsComponentsCallsKt.clickable(modifier, (defaults & 1) != 0 || enabled, onClickLabel, role, onClick);
    }

    /** {@code distinctUntilChanged()}: {@code flow} without values equal to the one before. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Flow o(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /**
     * Puts {@code text} on {@code clipboard} as one plain-text item with no label, the way
     * androidx's Android clipboard stores an entry (straight into the platform clipboard); it never
     * suspends and returns Unit.
     */
    public static Object H(Clipboard clipboard, String text) {
        clipboard.getNativeClipboard().setPrimaryClip(ClipData.newPlainText(null, text));
        return Unit.INSTANCE;
    }

    /**
     * Kotlin's {@code roundToInt()}: value rounded to the nearest int, halves up, clamped to the
     * int range; NaN cannot be rounded and throws IllegalArgumentException.
     */
    public static int F(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
