package unnamed;

/** A profile type from its code (a route's int): 0 a subscription (Url), any other a file. */
public final class ProfileTypes {
    public static final ProfileTypes INSTANCE = new ProfileTypes();

    private ProfileTypes() {
    }

    public static FileType fromCode(int code) {
        return code == 0 ? FileType.Url : FileType.File;
    }
}
