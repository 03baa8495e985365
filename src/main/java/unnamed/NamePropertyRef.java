package unnamed;

/**
 * Property reference to the name field of NamedRecord.
 */
public final class NamePropertyRef extends PropertyReferenceBase {
    public static final NamePropertyRef INSTANCE = new NamePropertyRef(NamedRecord.class, "name", "getName()Ljava/lang/String;");

    public NamePropertyRef(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        // Reads the field directly. Any object that is not a NamedRecord fails the cast.
        return ((NamedRecord) obj).name;
    }
}
