/*
 * A serializer node whose key comes from its owner. Equality is by identity, while the hash
 * follows the owner's key, so equal nodes always share a hash.
 */
package unnamed;

public final class KeyBinding extends SerializerNodeBase {
    public final BindingOwner owner;

    public KeyBinding(BindingOwner bindingOwner) {
        this.owner = bindingOwner;
    }

    @Override
    public final SerializerInstance getKey() {
        return this.owner.key;
    }

    @Override
    public final void bindKey(SerializerInstance serializerInstance) {
        KeyHandle keyHandle = (KeyHandle) serializerInstance;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.owner.key.hashCode();
    }
}
