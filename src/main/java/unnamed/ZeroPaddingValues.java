/*
 * Field-less value type whose equality turns only on the type and fixed nb1.b checks on constants,
 * and whose hash is constant.
 */
package unnamed;

public final class ZeroPaddingValues {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || !(obj == null || !(obj instanceof ZeroPaddingValues) || !nb1.b(0.0f, 0.0f) || !nb1.b(0.0f, 0.0f) || !nb1.b(0.0f, 0.0f) || !nb1.b(1.0f, 1.0f) || !nb1.b(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        return -1333788672;
    }

}
