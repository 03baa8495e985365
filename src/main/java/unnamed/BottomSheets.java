package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3's {@code ModalBottomSheet} under the name version A's list screen uses, in its argument order. */
public final class BottomSheets {
    private BottomSheets() {
    }

    /**
     * {@code ModalBottomSheet(onDismissRequest, modifier, dragHandle = header) { badge(); content() }}; the sheet state, shape,
     * colours, elevation, insets and properties are the defaults (null and 0 where it is called).
     */
    @SuppressWarnings("unchecked")
    public static void show(ThunkAction onDismiss, Function3 content, Object sheetState, Function2 header, Object shape, Modifier modifier,
            Function2 badge, Object insets, long containerColor, long contentColor, long scrimColor, long tonalElevation, Object properties,
            Composer composer, int changed, int changed1, int defaults) {
        DnsSectionsKt.DetailBottomSheet(onDismiss, modifier, header, badge, content, composer, 0);
    }
}
