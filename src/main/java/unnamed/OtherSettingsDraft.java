/*
 * Holds one immutable snapshot of a settings form: a geodata toggle and two int modes, the
 * controller's port, secret, listen and CORS options, and an optional external UI override with
 * its path, download URL and name. The constructor rejects null for every String and for the List,
 * so the other methods read those fields without null checks. copy$default builds an edited
 * snapshot by taking masked fields from an existing draft. equals, hashCode and toString cover all
 * thirteen fields in declaration order, so two drafts are equal only when every field matches.
 */
package unnamed;

import java.util.List;

public final class OtherSettingsDraft {
    public final boolean enableGeodataMode;
    /**
     * Integer codes whose meaning is decided by callers; this class only stores and compares them.
     */
    public final int mihomoGeodataLoader;
    public final int mihomoFindProcessMode;
    /**
     * Kept as text and never parsed here, so an empty or non-numeric value is accepted as long as
     * it is not null.
     */
    public final String mihomoControlPort;
    public final boolean mihomoControlPortFixed;
    public final String mihomoControlSecret;
    public final boolean mihomoControlListenAllInterfaces;
    /**
     * Raw List whose elements are never checked; equality and hashing go through the list's own
     * equals and hashCode, so for standard List implementations both order and duplicates matter.
     */
    public final List mihomoControlCorsAllowOrigins;
    public final boolean mihomoControlCorsAllowPrivateNetwork;
    /**
     * Paired with the three external UI strings below; those strings are stored, compared and
     * hashed even when this flag is false.
     */
    public final boolean overrideMihomoExternalUi;
    public final String mihomoExternalUi;
    public final String mihomoExternalUiUrl;
    public final String mihomoExternalUiName;

    public OtherSettingsDraft(boolean enableGeodataMode, int mihomoGeodataLoader, int mihomoFindProcessMode, String mihomoControlPort, boolean mihomoControlPortFixed, String mihomoControlSecret, boolean mihomoControlListenAllInterfaces, List mihomoControlCorsAllowOrigins, boolean mihomoControlCorsAllowPrivateNetwork, boolean overrideMihomoExternalUi, String mihomoExternalUi, String mihomoExternalUiUrl, String mihomoExternalUiName) {
        // Each getClass call throws NullPointerException when its argument is null, so
        // construction fails before any field is assigned; the primitive arguments need no check.
        mihomoControlPort.getClass();
        mihomoControlSecret.getClass();
        mihomoControlCorsAllowOrigins.getClass();
        mihomoExternalUi.getClass();
        mihomoExternalUiUrl.getClass();
        mihomoExternalUiName.getClass();
        this.enableGeodataMode = enableGeodataMode;
        this.mihomoGeodataLoader = mihomoGeodataLoader;
        this.mihomoFindProcessMode = mihomoFindProcessMode;
        this.mihomoControlPort = mihomoControlPort;
        this.mihomoControlPortFixed = mihomoControlPortFixed;
        this.mihomoControlSecret = mihomoControlSecret;
        this.mihomoControlListenAllInterfaces = mihomoControlListenAllInterfaces;
        this.mihomoControlCorsAllowOrigins = mihomoControlCorsAllowOrigins;
        this.mihomoControlCorsAllowPrivateNetwork = mihomoControlCorsAllowPrivateNetwork;
        this.overrideMihomoExternalUi = overrideMihomoExternalUi;
        this.mihomoExternalUi = mihomoExternalUi;
        this.mihomoExternalUiUrl = mihomoExternalUiUrl;
        this.mihomoExternalUiName = mihomoExternalUiName;
    }

    // Copies the draft; each value whose bit is set in mask is taken from the source draft instead.
    public static OtherSettingsDraft copy$default(OtherSettingsDraft otherSettingsDraft, boolean enableGeodataMode, int mihomoGeodataLoader, int mihomoFindProcessMode, String mihomoControlPort, boolean mihomoControlPortFixed, String mihomoControlSecret, boolean mihomoControlListenAllInterfaces, List mihomoControlCorsAllowOrigins, boolean mihomoControlCorsAllowPrivateNetwork, boolean overrideMihomoExternalUi, String mihomoExternalUi, String mihomoExternalUiUrl, String mihomoExternalUiName, int mask) {
        // Bits map to parameters in declaration order, from 1 for enableGeodataMode up to 4096 for
        // mihomoExternalUiName. Example: mask 40 is 8 plus 32, so the port and the secret come
        // from the source draft and the other eleven values come from the arguments.
        if ((mask & 1) != 0) {
            enableGeodataMode = otherSettingsDraft.enableGeodataMode;
        }
        if ((mask & 2) != 0) {
            mihomoGeodataLoader = otherSettingsDraft.mihomoGeodataLoader;
        }
        if ((mask & 4) != 0) {
            mihomoFindProcessMode = otherSettingsDraft.mihomoFindProcessMode;
        }
        if ((mask & 8) != 0) {
            mihomoControlPort = otherSettingsDraft.mihomoControlPort;
        }
        if ((mask & 16) != 0) {
            mihomoControlPortFixed = otherSettingsDraft.mihomoControlPortFixed;
        }
        if ((mask & 32) != 0) {
            mihomoControlSecret = otherSettingsDraft.mihomoControlSecret;
        }
        if ((mask & 64) != 0) {
            mihomoControlListenAllInterfaces = otherSettingsDraft.mihomoControlListenAllInterfaces;
        }
        if ((mask & 128) != 0) {
            mihomoControlCorsAllowOrigins = otherSettingsDraft.mihomoControlCorsAllowOrigins;
        }
        if ((mask & 256) != 0) {
            mihomoControlCorsAllowPrivateNetwork = otherSettingsDraft.mihomoControlCorsAllowPrivateNetwork;
        }
        if ((mask & 512) != 0) {
            overrideMihomoExternalUi = otherSettingsDraft.overrideMihomoExternalUi;
        }
        if ((mask & 1024) != 0) {
            mihomoExternalUi = otherSettingsDraft.mihomoExternalUi;
        }
        if ((mask & 2048) != 0) {
            mihomoExternalUiUrl = otherSettingsDraft.mihomoExternalUiUrl;
        }
        if ((mask & 4096) != 0) {
            mihomoExternalUiName = otherSettingsDraft.mihomoExternalUiName;
        }
        // The checks run after substitution, so a null argument is accepted when its bit is set
        // and the source supplies the value. A null source draft fails at the first set bit, or
        // here when the mask is 0.
        otherSettingsDraft.getClass();
        mihomoControlPort.getClass();
        mihomoControlSecret.getClass();
        mihomoControlCorsAllowOrigins.getClass();
        mihomoExternalUi.getClass();
        mihomoExternalUiUrl.getClass();
        mihomoExternalUiName.getClass();
        // A new draft is always returned; the source cannot change because all its fields are
        // final.
        return new OtherSettingsDraft(enableGeodataMode, mihomoGeodataLoader, mihomoFindProcessMode, mihomoControlPort, mihomoControlPortFixed, mihomoControlSecret, mihomoControlListenAllInterfaces, mihomoControlCorsAllowOrigins, mihomoControlCorsAllowPrivateNetwork, overrideMihomoExternalUi, mihomoExternalUi, mihomoExternalUiUrl, mihomoExternalUiName);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OtherSettingsDraft)) {
            return false;
        }
        OtherSettingsDraft otherSettingsDraft = (OtherSettingsDraft) other;
        // Primitives are compared with ==, and the Strings and the List go through
        // EqualityUtil.equal, in constructor order; the && chain stops at the first mismatch.
        return this.enableGeodataMode == otherSettingsDraft.enableGeodataMode && this.mihomoGeodataLoader == otherSettingsDraft.mihomoGeodataLoader && this.mihomoFindProcessMode == otherSettingsDraft.mihomoFindProcessMode && EqualityUtil.equal(this.mihomoControlPort, otherSettingsDraft.mihomoControlPort) && this.mihomoControlPortFixed == otherSettingsDraft.mihomoControlPortFixed && EqualityUtil.equal(this.mihomoControlSecret, otherSettingsDraft.mihomoControlSecret) && this.mihomoControlListenAllInterfaces == otherSettingsDraft.mihomoControlListenAllInterfaces && EqualityUtil.equal(this.mihomoControlCorsAllowOrigins, otherSettingsDraft.mihomoControlCorsAllowOrigins) && this.mihomoControlCorsAllowPrivateNetwork == otherSettingsDraft.mihomoControlCorsAllowPrivateNetwork && this.overrideMihomoExternalUi == otherSettingsDraft.overrideMihomoExternalUi && EqualityUtil.equal(this.mihomoExternalUi, otherSettingsDraft.mihomoExternalUi) && EqualityUtil.equal(this.mihomoExternalUiUrl, otherSettingsDraft.mihomoExternalUiUrl) && EqualityUtil.equal(this.mihomoExternalUiName, otherSettingsDraft.mihomoExternalUiName);
    }

    @Override
    public int hashCode() {
        // Starts from the geodata flag's hash times 31 and folds in each later field with
        // multiplier 31, in the order equals checks them, so equal drafts give equal hashes.
        int hash = Boolean.hashCode(this.enableGeodataMode) * 31;
        hash = HashMixer.mixInt(this.mihomoGeodataLoader, hash, 31);
        hash = HashMixer.mixInt(this.mihomoFindProcessMode, hash, 31);
        hash = FieldUtil.mixBoolean(HashMixerNullable.mixNullable(this.mihomoControlPort, hash, 31), 31, this.mihomoControlPortFixed);
        // Nested calls read inside-out: the secret, the listen-all flag, the CORS origin list, the
        // private-network flag, then the external UI override flag.
        hash = FieldUtil.mixBoolean(FieldUtil.mixBoolean(HashMixerNullable.mixNullable(this.mihomoControlCorsAllowOrigins, FieldUtil.mixBoolean(HashMixerNullable.mixNullable(this.mihomoControlSecret, hash, 31), 31, this.mihomoControlListenAllInterfaces), 31), 31, this.mihomoControlCorsAllowPrivateNetwork), 31, this.overrideMihomoExternalUi);
        hash = HashMixerNullable.mixNullable(this.mihomoExternalUi, hash, 31);
        hash = HashMixerNullable.mixNullable(this.mihomoExternalUiUrl, hash, 31);
        // The last field is added without a further multiply by 31, and its direct hashCode call
        // relies on the constructor's null check.
        return this.mihomoExternalUiName.hashCode() + hash;
    }

    public String toString() {
        boolean enableGeodataMode = this.enableGeodataMode;
        int mihomoGeodataLoader = this.mihomoGeodataLoader;
        int mihomoFindProcessMode = this.mihomoFindProcessMode;
        String mihomoControlPort = this.mihomoControlPort;
        boolean mihomoControlPortFixed = this.mihomoControlPortFixed;
        String mihomoControlSecret = this.mihomoControlSecret;
        boolean mihomoControlListenAllInterfaces = this.mihomoControlListenAllInterfaces;
        List mihomoControlCorsAllowOrigins = this.mihomoControlCorsAllowOrigins;
        boolean mihomoControlCorsAllowPrivateNetwork = this.mihomoControlCorsAllowPrivateNetwork;
        boolean overrideMihomoExternalUi = this.overrideMihomoExternalUi;
        String mihomoExternalUi = this.mihomoExternalUi;
        String mihomoExternalUiUrl = this.mihomoExternalUiUrl;
        String mihomoExternalUiName = this.mihomoExternalUiName;
        StringBuilder sb = new StringBuilder();
        sb.append("OtherSettingsDraft(enableGeodataMode=");
        sb.append(enableGeodataMode);
        sb.append(", mihomoGeodataLoader=");
        sb.append(mihomoGeodataLoader);
        sb.append(", mihomoFindProcessMode=");
        sb.append(mihomoFindProcessMode);
        sb.append(", mihomoControlPort=");
        sb.append(mihomoControlPort);
        sb.append(", mihomoControlPortFixed=");
        // The helper is handed the fixed-port flag, the secret label, the secret and the
        // listen-all label in output order, so the text keeps the name=value sequence of the
        // fields.
        HashMixer.appendBooleanString(sb, mihomoControlPortFixed, ", mihomoControlSecret=", mihomoControlSecret, ", mihomoControlListenAllInterfaces=");
        sb.append(mihomoControlListenAllInterfaces);
        sb.append(", mihomoControlCorsAllowOrigins=");
        sb.append(mihomoControlCorsAllowOrigins);
        sb.append(", mihomoControlCorsAllowPrivateNetwork=");
        // The remaining booleans and strings follow the same pattern, and appendLastField closes
        // the text with a parenthesis and supplies the returned string.
        HashMixer.appendBooleans(sb, mihomoControlCorsAllowPrivateNetwork, ", overrideMihomoExternalUi=", overrideMihomoExternalUi, ", mihomoExternalUi=");
        FieldUtil.appendStringPair(sb, mihomoExternalUi, ", mihomoExternalUiUrl=", mihomoExternalUiUrl, ", mihomoExternalUiName=");
        return FormatUtils.finish(sb, mihomoExternalUiName, ")");
    }
}
