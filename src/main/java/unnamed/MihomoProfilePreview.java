/*
 * Value pair of a profile name and its content text, with equality, hashing and text form over
 * both fields.
 */
package unnamed;

public final class MihomoProfilePreview {

    public final String name;

    public final String content;

    public MihomoProfilePreview(String name, String content) {
        this.name = name;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MihomoProfilePreview)) {
            return false;
        }
        MihomoProfilePreview mihomoProfilePreview = (MihomoProfilePreview) obj;
        return EqualityUtil.equal(this.name, mihomoProfilePreview.name) && EqualityUtil.equal(this.content, mihomoProfilePreview.content);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so a null name or content makes this throw
        // NullPointerException. Example: the hash is content.hashCode() + 31 × name.hashCode().
        return this.content.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MihomoProfilePreview(name=" + this.name + ", content=" + this.content + ")";
    }
}
