package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Version B's page section call: a titled section with a header slot over its content (MonitorPagesKt.MonitorSection). */
public final class Toolkit {
    public static void page(int changed, int defaults, Modifier modifier, Function3 content, Composer composer, Function2 header, String label) {
        MonitorPagesKt.MonitorSection(modifier == null ? Modifier.Companion : modifier, label, header, content, composer, 0);
    }
}
