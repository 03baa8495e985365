/*
 * Immutable path segment holding two coordinate pairs, (x1, y1) and (x2, y2), with value equality,
 * hashing and a readable text form over all four floats.
 */
package unnamed;

public final class ReflectiveCurveTo extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReflectiveCurveTo)) {
            return false;
        }
        ReflectiveCurveTo reflectiveCurveTo = (ReflectiveCurveTo) obj;
        // Float.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==. This
        // keeps equals consistent with hashCode.
        return Float.compare(this.x1, reflectiveCurveTo.x1) == 0 && Float.compare(this.y1, reflectiveCurveTo.y1) == 0 && Float.compare(this.x2, reflectiveCurveTo.x2) == 0 && Float.compare(this.y2, reflectiveCurveTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1 and x2 in that order with multiplier 31, then adds y2. Every field used by
        // equals feeds in, so equal segments hash alike.
        return Float.hashCode(this.y2) + FieldUtil.hashFloat(this.x2, FieldUtil.hashFloat(this.y1, Float.hashCode(this.x1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = HashMixer.builderOf("ReflectiveCurveTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        v.append(this.x2);
        v.append(", y2=");
        v.append(this.y2);
        v.append(")");
        return v.toString();
    }
}
