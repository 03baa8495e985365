package unnamed;

/**
 * The colour modes a theme can follow, as the switch over them sees them: 1 is light, 2 is dark
 * and anything else follows the system.
 */
public final class ThemeModes {
    private ThemeModes() {
    }

    /** The switch index of a stored colour mode: 1 (light), 2 (dark) or 0 for any other mode. */
    public static int ordinalOf(int mode) {
        switch (mode) {
            case 1:
                return 1;
            case 2:
                return 2;
            default:
                return 0;
        }
    }
}
