package unnamed;

/** A resources-screen argument of version A's (ResourcesScreenContent's appInfo, handed to the overview): no file of the tree makes one or calls a member of it, and ResourceManagementPage has none to pass (it passes null). */
public final class nj3 {
    private nj3() {
    }
}
