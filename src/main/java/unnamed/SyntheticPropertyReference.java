package unnamed;

/**
 * Property reference with no bound receiver, owned by PropertyRegistry and identified by a name
 * and a signature. asReflection returns the object itself, and requireReflection checks that a
 * separate reflected form exists before a call goes ahead.
 */
public final class SyntheticPropertyReference extends PropertyReferenceBase implements ReadableProperty, PropertyKey {
    public SyntheticPropertyReference(String str, String str2) {
        super(NoReceiver.VALUE, PropertyRegistry.class, str, str2, 1);
    }

    @Override
    public final ReflectedCallable asReflection() {
        ClassReferenceFactory classReferenceFactory = ClassReferenceFactory.instance;
        // getClass() only forces a null check on the factory instance.
        classReferenceFactory.getClass();
        return this;
    }

    public final void requireReflection() {
        // For an ordinary property, a reflected form equal to this means no reflection backend
        // supplied one, so the error is thrown; otherwise the check repeats on the reflected form,
        // which must itself be a SyntheticPropertyReference.
        if (!isSyntheticJavaProperty) {
            ReflectedCallable f = getReflected();
            if (f == this) {
                throw new ReflectionMissingError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
            }
            ((SyntheticPropertyReference) ((PropertyKey) f)).requireReflection();
            return;
        }
        Assertions.unsupported("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
    }

    @Override // unnamed.PropertyKey
    public Object callWith(Object obj) {
        requireReflection();
        throw null;
    }

    @Override // unnamed.PropertyKey
    public Object get(Object obj) {
        throw null;
    }
}
