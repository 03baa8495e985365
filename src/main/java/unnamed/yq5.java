package unnamed;

import androidx.compose.material3.SwitchColors;

/** Version B's name for material3's {@code SwitchColors}, from its fourteen colours (packed) in constructor order. */
public final class yq5 {
    public final SwitchColors colors;

    public yq5(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9, long c10, long c11, long c12, long c13) {
        this.colors = HomeMaterialCalls.switchColors(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13);
    }
}
