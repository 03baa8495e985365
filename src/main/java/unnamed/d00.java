package unnamed;

import androidx.compose.foundation.text.TextAutoSize;

/** Version B's name for foundation's {@code TextAutoSize.StepBased}: the text's size steps from min to max (packed sp sizes). */
public final class d00 {
    public final TextAutoSize size;

    public d00(long min, long max, long step) {
        this.size = HomeMaterialCalls.stepAutoSize(min, max, step);
    }
}
