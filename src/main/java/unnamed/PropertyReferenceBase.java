/*
 * Base class for property references. Two references are equal when owner, name, signature and
 * receiver all match. The reflected form is resolved on first use and cached in the inherited
 * reflected field. toString uses that form's text when there is one and otherwise falls back to a
 * fixed message.
 */
package unnamed;

public abstract class PropertyReferenceBase extends CallableReferenceBase implements PropertyCallable {
    public final boolean forceDirect;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the low bit of flags reaches the superclass: flags 3 passes true and flags 2 passes
        // false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Always false from this constructor, so getReflection always takes the cached path.
        this.forceDirect = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof PropertyReferenceBase) {
                PropertyReferenceBase that = (PropertyReferenceBase) other;
                if (owner().equals(that.owner()) && name.equals(that.name) && signature.equals(that.signature)
                        && ContextElementsKt.d(receiver, that.receiver)) {
                    return true;
                }
            } else if (other instanceof PropertyCallable) {
                // Any other PropertyCallable is compared against this reference's reflected form,
                // using that object's equals.
                return other.equals(getReflection());
            }
            return false;
        }
        return true;
    }

    public final ReflectedCallable getReflection() {
        if (forceDirect) {
            return this;
        }
        ReflectedCallable result = reflected;
        // The lazy fill is not synchronized: concurrent first calls can each run computeReflected,
        // and the last write is kept.
        if (result == null) {
            result = computeReflected();
            reflected = result;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // The receiver is left out of the hash, so references with the same owner, name and
        // signature share a hash whatever their receivers.
        int hash = HashKt.combineHash(owner().hashCode() * 31, 31, name);
        return signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        ReflectedCallable reflectedValue = getReflection();
        // When reflection gives back the reference itself, the fixed text is used; a property
        // named count prints as "property count (Kotlin reflection is not available)".
        if (reflectedValue != this) {
            return reflectedValue.toString();
        }
        return StringConcat.concat(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
