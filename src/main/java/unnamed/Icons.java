package unnamed;

import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.LocationOnKt;

/** The home screen's icons, material's icon vectors as version A's {@link gh1}. */
public final class Icons {
    /** The service card's icon: material's filled Home. */
    public static final gh1 homeIcon = new gh1(HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The selected node's field: material's filled LocationOn. */
    public static final gh1 nodeIcon = new gh1(LocationOnKt.getLocationOn(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The configuration's field: material's filled Build. */
    public static final gh1 configurationIcon = new gh1(BuildKt.getBuild(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    private Icons() {
    }
}
