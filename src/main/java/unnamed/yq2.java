package unnamed;

import androidx.compose.material3.NavigationRailKt;

/** Version A's holder of navigation rail sizes: {@link #a} is the padding above and below an item, in dp. */
public final class yq2 {
    public static final float a = NavigationRailKt.getNavigationRailItemVerticalPadding();

    private yq2() {
    }
}
