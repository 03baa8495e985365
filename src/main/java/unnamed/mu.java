package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDownwardKt;
import androidx.compose.material.icons.filled.ArrowUpwardKt;
import androidx.compose.material.icons.filled.LanguageKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Version B's holder of the material icons its home cards show. */
public final class mu {
    /** The current proxy's icon. */
    public static final ImageVector B = LanguageKt.getLanguage(Icons.Filled.INSTANCE);
    /** Upload. */
    public static final ImageVector e = ArrowUpwardKt.getArrowUpward(Icons.Filled.INSTANCE);
    /** Download. */
    public static final ImageVector d = ArrowDownwardKt.getArrowDownward(Icons.Filled.INSTANCE);

    private mu() {
    }
}
