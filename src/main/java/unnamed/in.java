package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.ClearAllKt;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.material.icons.filled.ErrorKt;
import androidx.compose.material.icons.filled.StopCircleKt;
import androidx.compose.material.icons.filled.SyncKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material.icons.outlined.DescriptionKt;

/**
 * Version A's holder of vector icons (material icons): {@link #s0} a configuration file, and one
 * icon per {@link StatusKind} (running {@link #z}, starting {@link #y0}, stopped {@link #p0},
 * warning {@link #p}, failure {@link #v}); closing all {@link #R} and saving {@link #g0}.
 */
public final class in {
    /** A configuration file: Outlined.Description. */
    public static final gh1 s0 = new gh1(DescriptionKt.getDescription(Icons.Outlined.INSTANCE));
    /** Running: Filled.CheckCircle. */
    public static final gh1 z = new gh1(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
    /** Starting: Filled.Sync. */
    public static final gh1 y0 = new gh1(SyncKt.getSync(Icons.Filled.INSTANCE));
    /** Stopped: Filled.StopCircle. */
    public static final gh1 p0 = new gh1(StopCircleKt.getStopCircle(Icons.Filled.INSTANCE));
    /** A warning: Filled.Warning. */
    public static final gh1 p = new gh1(WarningKt.getWarning(Icons.Filled.INSTANCE));
    /** A failure: Filled.Error. */
    public static final gh1 v = new gh1(ErrorKt.getError(Icons.Filled.INSTANCE));

    /** Closing all connections: Filled.ClearAll. */
    public static final gh1 R = new gh1(ClearAllKt.getClearAll(Icons.Filled.INSTANCE));
    /** Saving: Filled.Save. */
    public static final gh1 g0 = new gh1(SaveKt.getSave(Icons.Filled.INSTANCE));
    private in() {
    }
}
