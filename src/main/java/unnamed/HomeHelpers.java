package unnamed;

import java.util.Locale;

/** Helpers of the home screen: byte counts as text. */
public final class HomeHelpers {
    private static final String[] BINARY_UNITS = {"B", "KiB", "MiB", "GiB", "TiB", "PiB", "EiB"};
    private static final String[] DECIMAL_UNITS = {"B", "kB", "MB", "GB", "TB", "PB", "EB"};

    private HomeHelpers() {
    }

    /**
     * bytes as text in the largest unit that keeps the number at 1 or more, with one decimal
     * below 100 (for example 1536 gives "1.5 KiB", 512 gives "512 B"); decimal units (1000) when
     * decimal is set, binary ones (1024) otherwise. locale formats the number, null for the
     * default locale. Bit 0 of defaults leaves locale, bit 1 decimal at their defaults (null,
     * false).
     */
    public static String formatBytes(long bytes, Locale locale, boolean decimal, int defaults) {
        Locale numberLocale = (defaults & 1) != 0 || locale == null ? Locale.getDefault() : locale;
        boolean useDecimal = (defaults & 2) == 0 && decimal;
        double base = useDecimal ? 1000.0 : 1024.0;
        String[] units = useDecimal ? DECIMAL_UNITS : BINARY_UNITS;
        if (bytes < base && bytes > -base) {
            return String.format(numberLocale, "%d %s", bytes, units[0]);
        }
        double value = bytes;
        int unit = 0;
        while (Math.abs(value) >= base && unit < units.length - 1) {
            value /= base;
            unit++;
        }
        String pattern = Math.abs(value) < 100.0 ? "%.1f %s" : "%.0f %s";
        return String.format(numberLocale, pattern, value, units[unit]);
    }
}
