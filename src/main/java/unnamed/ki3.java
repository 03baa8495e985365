package unnamed;

/** A resources-screen argument of version A's (ResourcesScreenContent's density, handed to the mihomo, core and custom rows): no file of the tree makes one or calls a member of it, and ResourceManagementPage has none to pass (it passes null). */
public final class ki3 {
    private ki3() {
    }
}
