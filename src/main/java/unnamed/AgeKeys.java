package unnamed;

/** The age keys a profile's configuration is decrypted with; their check is the core bridge's ({@code Bridge.nativeVeritySecretKeys}). */
public final class AgeKeys {
    public static final AgeKeys INSTANCE = new AgeKeys();

    private AgeKeys() {
    }
}
