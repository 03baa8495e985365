/*
 * Holds three fixed arrays of integer resource identifiers, grouped by name into connected (four),
 * disconnected (five) and loading (one) sets.
 */
package unnamed;

public abstract class IconResources {
    public static final int[] connectedIcons = {2130837578, 2130837579, 2130837581, 2130837584};
    public static final int[] disconnectedIcons = {2130837580, 2130837582, 2130837585, 2130837586, 2130837587};
    public static final int[] loadingIcons = {2130837583};
}
