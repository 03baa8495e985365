/*
 * Immutable record of seven long values with value-based equality and hashing. equals and hashCode
 * visit the fields in the same order, A, D, B, E, C, F, G, with PackedLongs.areEqual and
 * HashMixer.mix doing the per-field work.
 */
package unnamed;

public final class TimingSample {
    public TimingSample(long valueA, long valueB, long valueC, long valueD, long valueE, long valueF, long valueG) {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
        this.valueD = valueD;
        this.valueE = valueE;
        this.valueF = valueF;
        this.valueG = valueG;
    }

    public final long valueA;
    public final long valueB;
    public final long valueC;
    public final long valueD;
    public final long valueE;
    public final long valueF;
    public final long valueG;

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the first field that differs returns
        // false, and later fields are not compared.
        if (this != other) {
            if (!(other instanceof TimingSample)) {
                return false;
            }

            TimingSample sample = (TimingSample) other;
            if (!PackedLongs.areEqual(this.valueA, sample.valueA)) {
                return false;
            }

            if (!PackedLongs.areEqual(this.valueD, sample.valueD)) {
                return false;
            }

            if (!PackedLongs.areEqual(this.valueB, sample.valueB)) {
                return false;
            }

            if (!PackedLongs.areEqual(this.valueE, sample.valueE)) {
                return false;
            }

            if (!PackedLongs.areEqual(this.valueC, sample.valueC)) {
                return false;
            }

            if (!PackedLongs.areEqual(this.valueF, sample.valueF)) {
                return false;
            }

            if (!PackedLongs.areEqual(this.valueG, sample.valueG)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from A's hash times 31 and adds G's hash last without a further multiply. Keep
        // the field order and the set of fields in step with equals whenever either method
        // changes.
        int result = Long.hashCode(this.valueA) * 31;
        result = HashMixer.mix(result, 31, this.valueD);
        result = HashMixer.mix(result, 31, this.valueB);
        result = HashMixer.mix(result, 31, this.valueE);
        result = HashMixer.mix(result, 31, this.valueC);
        result = HashMixer.mix(result, 31, this.valueF);
        return Long.hashCode(this.valueG) + result;
    }
}
