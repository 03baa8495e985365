package unnamed;

import java.util.Locale;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Helpers of the home screen: byte counts as text, and the route on show. */
public final class HomeHelpers {
    private static final String[] BINARY_UNITS = {"B", "KiB", "MiB", "GiB", "TiB", "PiB", "EiB"};
    private static final String[] DECIMAL_UNITS = {"B", "kB", "MB", "GB", "TB", "PB", "EB"};

    /** The route of the screen on show, as the screens report it through {@link #setRoute}; null before any did. */
    public static final MutableState<Route> currentRoute = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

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

    /**
     * Reports route as the one on show once the composition that calls this is applied (a
     * SideEffect), then runs onShown unless it is null. Bit 1 of defaults leaves onShown at null.
     */
    public static void setRoute(Route route, Function0 onShown, pa0 composer, int changed, int defaults) {
        Function0 shown = (defaults & 2) != 0 ? null : onShown;
        EffectsKt.SideEffect(() -> {
            if (currentRoute.getValue() != route) {
                currentRoute.setValue(route);
                if (shown != null) {
                    shown.invoke();
                }
            }
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
