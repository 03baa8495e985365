/*
 * Holds two global c24 values created by in3.G, both starting at false, plus a shared singleton
 * instance. The two values are separate holders, so changing one does not change the other.
 */
package unnamed;

public final class FeatureFlags
{
    public static final FeatureFlags instance = new FeatureFlags();
    public static final c24 enabledState;
    public static final c24 activeState;

    static {
        Boolean initial = Boolean.FALSE;
        enabledState = in3.G(initial);
        activeState = in3.G(initial);
    }
}
