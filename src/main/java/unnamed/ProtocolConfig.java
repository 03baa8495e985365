/*
 * Holds an optional list of ports and an optional override flag, both null by default, with
 * value-based equals and hashCode and a toString. $childSerializers holds a lazily built
 * List<String> serializer in its first slot and null in its second.
 */
package unnamed;

import java.util.List;

public final class ProtocolConfig {
    public static final LazyHolder[] $childSerializers = new LazyHolder[] {
            new LazyHolder(() -> kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE))), null
    };
    public List ports;
    public Boolean overrideDestination;

    public ProtocolConfig() {
        this.ports = null;
        this.overrideDestination = null;

    }

    @Override
    public final boolean equals(Object obj) {
        boolean bool;
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ProtocolConfig)) {
            return false;
        }
        ProtocolConfig other = (ProtocolConfig) obj;
        if (!ContextElementsKt.areEqual(this.ports, other.ports)) {
            return false;
        }
        Boolean ownOverride = this.overrideDestination;
        Boolean otherOverride = other.overrideDestination;
        if (ContextElementsKt.areEqual(ownOverride, otherOverride)) {
            bool = true;

        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public final int hashCode() {
        List list = this.ports;
        // A null field hashes as 0, so a config with both fields null hashes to 0. With ports [80]
        // and a null flag the result is 31 * [80].hashCode().
        int hashCode = 0;
        int result_1;
        if (list == null) {
            result_1 = 0;

        } else {
            result_1 = list.hashCode();
        }
        int res = result_1;
        res *= 31;

        Boolean object = this.overrideDestination;
        if(object != null){
            hashCode = object.hashCode();
        }

        int result = res + hashCode;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ProtocolConig(ports=");
        builder.append(this.ports);
        builder.append(", overrideDestination=");
        builder.append(this.overrideDestination);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Leaves both fields at the Java default of null; the int argument is ignored.
     */
    public ProtocolConfig(int i) {}
}
