/*
 * Immutable record of one stored override script: its id, list position, name, script content,
 * optional source URL and whether updates go through the proxy. equals and hashCode cover all six
 * fields, and toString prints entryId under the label id.
 */
package unnamed;

public final class MihomoOverrideScriptEntity {
    public final int entryId;
    public final int position;
    public final String name;
    public final String content;
    /**
     * The only reference field allowed to be null: the constructor checks name and content but not
     * sourceUrl, and hashCode counts a null URL as 0.
     */
    public final String sourceUrl;
    public final boolean updateViaProxy;

    public MihomoOverrideScriptEntity(int entryId, int position, String name, String content, String sourceUrl, boolean updateViaProxy) {
        super();
        name.getClass();
        content.getClass();
        this.entryId = entryId;
        this.position = position;
        this.name = name;
        this.content = content;
        this.sourceUrl = sourceUrl;
        this.updateViaProxy = updateViaProxy;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MihomoOverrideScriptEntity)) {
            return false;
        }
        MihomoOverrideScriptEntity mihomoOverrideScriptEntity = (MihomoOverrideScriptEntity) obj;
        // Fields are compared in declaration order, and the chain stops at the first mismatch.
        return this.entryId == mihomoOverrideScriptEntity.entryId && this.position == mihomoOverrideScriptEntity.position && EqualityUtil.equal(this.name, mihomoOverrideScriptEntity.name) && EqualityUtil.equal(this.content, mihomoOverrideScriptEntity.content) && EqualityUtil.equal(this.sourceUrl, mihomoOverrideScriptEntity.sourceUrl) && this.updateViaProxy == mihomoOverrideScriptEntity.updateViaProxy;
    }

    @Override
    public int hashCode() {
        // Reads inside-out: entryId times 31, then position, name and content are folded in with
        // multiplier 31. The URL hash is added, or 0 when the URL is null, and the sum is
        // multiplied by 31 once more before the flag's hash is added.
        int hashCode = HashMixerNullable.mixNullable(this.content, HashMixerNullable.mixNullable(this.name, HashMixer.mixInt(this.position, Integer.hashCode(this.entryId) * 31, 31), 31), 31) + (this.sourceUrl == null ? 0 : this.sourceUrl.hashCode());
        return Boolean.hashCode(this.updateViaProxy) + (hashCode * 31);
    }

    public String toString() {
        int entryId = this.entryId;
        int position = this.position;
        String name = this.name;
        String content = this.content;
        String sourceUrl = this.sourceUrl;
        boolean updateViaProxy = this.updateViaProxy;
        StringBuilder sb = new StringBuilder();
        sb.append("MihomoOverrideScriptEntity(id=");
        sb.append(entryId);
        sb.append(", position=");
        sb.append(position);
        sb.append(", name=");
        FieldUtil.appendStringPair(sb, name, ", content=", content, ", sourceUrl=");
        sb.append(sourceUrl);
        sb.append(", updateViaProxy=");
        sb.append(updateViaProxy);
        sb.append(")");
        return sb.toString();
    }
}
