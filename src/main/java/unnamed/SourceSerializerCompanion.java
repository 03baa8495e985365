/*
 * serializer always returns the shared pd3.a instance; nothing is created per call.
 */
package unnamed;

public final class SourceSerializerCompanion
{
    public final ff2 serializer() {
        return pd3.a;
    }
}
