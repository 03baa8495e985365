package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas, one class for several kinds. Kind 4 is a system bar style's dark-mode
 * detector (SystemBarStyle's detectDarkMode): true when the resources use the night UI mode.
 */
public final class ColorProvider implements Function1<Object, Object> {
    private final int kind;

    public ColorProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 4) {
            Resources resources = (Resources) argument;
            return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
        throw new IllegalStateException("Unknown lambda kind " + kind);
    }
}
