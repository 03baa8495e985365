/*
 * Reference to NamedEntity's name property, shared as a single static instance; get casts the
 * receiver to NamedEntity and reads its name field directly.
 */
package unnamed;

public final class NamePropertyReference extends ReflectedProperty {
    public static final NamePropertyReference nameProperty = new NamePropertyReference(NamedEntity.class, "name", "getName()Ljava/lang/String;");

    public NamePropertyReference(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((NamedEntity)receiver).name;
    }
}
