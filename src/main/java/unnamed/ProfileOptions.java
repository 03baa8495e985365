package unnamed;

/**
 * A subscription's usage figures as its server reports them (the subscription-userinfo header):
 * bytes uploaded and downloaded, the quota (total, 0 for none) and when it expires (epoch
 * milliseconds, 0 for never). A value: equal figures are equal options.
 */
public final class ProfileOptions {
    public final long upload;
    public final long download;
    public final long total;
    public final long expire;

    public ProfileOptions() {
        this(0L, 0L, 0L, 0L);
    }

    public ProfileOptions(long upload, long download, long total, long expire) {
        this.upload = upload;
        this.download = download;
        this.total = total;
        this.expire = expire;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileOptions)) {
            return false;
        }
        ProfileOptions other = (ProfileOptions) obj;
        return upload == other.upload && download == other.download && total == other.total && expire == other.expire;
    }

    @Override
    public int hashCode() {
        return ((Long.hashCode(upload) * 31 + Long.hashCode(download)) * 31 + Long.hashCode(total)) * 31 + Long.hashCode(expire);
    }

    @Override
    public String toString() {
        return "ProfileOptions(upload=" + upload + ", download=" + download + ", total=" + total + ", expire=" + expire + ")";
    }
}
