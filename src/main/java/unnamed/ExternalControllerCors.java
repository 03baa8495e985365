/*
 * Mutable cross-origin settings: a list of allowed origins and a private-network flag, both null
 * until set. It has a per-field serializer table, and equality and hashing cover both fields.
 */
package unnamed;

import java.util.List;

public final class ExternalControllerCors {
    /**
     * Serializer table indexed by field. The first entry lazily builds a list-of-strings
     * serializer for allowOrigins, and the second entry is null.
     */
    public static final LazyHolder[] serializers = {new LazyHolder(() -> kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE))), null};
    public List allowOrigins = null;
    public Boolean allowPrivateNetwork = null;

    public ExternalControllerCors() {
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExternalControllerCors)) {
            return false;
        }
        ExternalControllerCors cors = (ExternalControllerCors) other;
        // EqualityUtil.equal compares each field, so instances that share a list element by
        // element or both hold null can be equal.
        return EqualityUtil.equal(this.allowOrigins, cors.allowOrigins) && EqualityUtil.equal(this.allowPrivateNetwork, cors.allowPrivateNetwork);
    }

    public final int hashCode() {
        List origins = this.allowOrigins;
        // A null field hashes as 0. The origins hash is multiplied by 31 before the flag's hash is
        // added, so swapping values between fields changes the result.
        int originsHash = (origins == null ? 0 : origins.hashCode()) * 31;
        Boolean privateNetwork = this.allowPrivateNetwork;
        return originsHash + (privateNetwork != null ? privateNetwork.hashCode() : 0);
    }

    public final String toString() {
        List origins = this.allowOrigins;
        Boolean privateNetwork = this.allowPrivateNetwork;
        return "ExternalControllerCors(allowOrigins=" + origins + ", allowPrivateNetwork=" + privateNetwork + ")";
    }

    /**
     * With this constructor too, both fields keep their null initial values.
     */
    public ExternalControllerCors(int seen0) {
    }
}
