package unnamed;

import androidx.compose.material3.NavigationBarKt;

/**
 * Version A's holder of navigation bar sizes, in dp: {@link #a} the bar's height, {@link #b} the
 * space between its items.
 */
public final class cq2 {
    /** material3's navigation bar container height (NavigationBarTokens.ContainerHeight). */
    public static final float a = 80.0F;
    public static final float b = NavigationBarKt.getNavigationBarItemHorizontalPadding();

    private cq2() {
    }
}
