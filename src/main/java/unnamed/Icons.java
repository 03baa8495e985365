package unnamed;

import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.LocationOnKt;

/** The home screen's and settings' icons, material's icon vectors as version A's {@link gh1}. */
public final class Icons {
    /** The service card's icon: material's filled Home. */
    public static final gh1 homeIcon = new gh1(HomeKt.getHome(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The selected node's field: material's filled LocationOn. */
    public static final gh1 nodeIcon = new gh1(LocationOnKt.getLocationOn(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The configuration's field: material's filled Build. */
    public static final gh1 configurationIcon = new gh1(BuildKt.getBuild(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The configuration preview's complete button: material's filled Check. */
    public static final gh1 completeIcon = new gh1(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The settings' DNS row: material's filled Dns. */
    public static final gh1 x = new gh1(androidx.compose.material.icons.filled.DnsKt.getDns(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The settings' sniffer row: material's filled Search. */
    public static final gh1 r0 = new gh1(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The settings' geodata mode row: material's filled Public. */
    public static final gh1 b0 = new gh1(androidx.compose.material.icons.filled.PublicKt.getPublic(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The settings' geodata loader row: material's filled Storage. */
    public static final gh1 o0 = new gh1(androidx.compose.material.icons.filled.StorageKt.getStorage(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The settings' log level row: material's filled Article. */
    public static final gh1 g = new gh1(androidx.compose.material.icons.filled.ArticleKt.getArticle(androidx.compose.material.icons.Icons.Filled.INSTANCE));

    /** The configuration screen's override script row: material-icons' Code, and the stopped state's StopCircle. */
    public static final androidx.compose.ui.graphics.vector.ImageVector scriptIcon = androidx.compose.material.icons.filled.CodeKt.getCode(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    public static final androidx.compose.ui.graphics.vector.ImageVector stoppedIcon = androidx.compose.material.icons.filled.StopCircleKt.getStopCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);

    private Icons() {
    }
}
