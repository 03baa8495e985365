/*
 * Immutable value that holds a scale factor, a packed transform origin and an animation spec, with
 * equality over all three. The origin is compared and printed through r46 helpers rather than as a
 * raw long.
 */
package unnamed;

public final class ScaleConfig {

    public final float scale;
    public final long transformOrigin;
    public final jq1 animationSpec;

    public ScaleConfig(float scale, long transformOrigin, jq1 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleConfig)) {
            return false;
        }
        ScaleConfig other = (ScaleConfig) obj;
        if (this.scale == other.scale && r46.a(this.transformOrigin, other.transformOrigin)) {
            return EqualityUtil.areEqual(this.animationSpec, other.animationSpec);
        }
        return false;
    }

    public final int hashCode() {
        // The scale hash is multiplied by 31 and mixed with the origin through HashMixer.mix, then
        // the spec hash is added.
        return this.animationSpec.hashCode() + HashMixer.mix(Float.hashCode(this.scale) * 31, 31, this.transformOrigin);
    }

    public final String toString() {
        String origin = r46.b(this.transformOrigin);
        return "ScaleConfig(scale=" + this.scale + ", transformOrigin=" + origin + ", animationSpec=" + this.animationSpec + ")";
    }
}
