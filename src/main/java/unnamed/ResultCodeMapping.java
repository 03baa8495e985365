/*
 * Builds a lookup table sized by uw2.E(11), with six fixed slots set to 1 through 6 and every
 * other slot left at 0.
 */
package unnamed;

public abstract class ResultCodeMapping {
    public static final int[] SWITCH_MAPPING;

    static {
        // The stores use indexes up to 10 and an ArrayIndexOutOfBoundsException is not caught, so
        // uw2.E(11) must return at least 11 elements.
        int[] mapping = new int[uw2.E(11).length];
        // Each store has its own try, so a NoSuchFieldError in one does not stop the stores after
        // it.
        try {
            mapping[5] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[10] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[8] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAPPING = mapping;
    }
}
