/*
 * Returns the shared zd0.a as an ff2, the interface JsonLiteralSerializer also implements.
 */
package unnamed;

public final class VpnAppendHttpProxyOptionsCompanion {
    public final ff2 serializer() {
        return zd0.a;
    }
}
