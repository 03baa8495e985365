/*
 * serializer always returns the shared pe0.a instance.
 */
package unnamed;

public final class MatchSerializerCompanion
{
    public final ff2 serializer() {
        return pe0.a;
    }
}
