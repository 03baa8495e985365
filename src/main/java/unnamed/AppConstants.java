/*
 * Defines DEFAULT_INDEX as 0; loading the class also runs two static calls.
 */
package unnamed;

public abstract class AppConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        long colorValue = 4284900966L;
        ms4.d(colorValue);
        ls4.e(3);
    }
}
