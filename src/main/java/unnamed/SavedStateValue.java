/*
 * Serializable wrapper around a Bundle, with equality, hashing and toString all based on that
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

@SerializableType
public final class SavedStateValue implements SavedValue {
    public static final SavedStateValueCompanion Companion = new SavedStateValueCompanion();
    public final Bundle value;

    /**
     * Deserialization constructor. Bit 0 of seenFlags records whether the value field was read, so
     * seenFlags 1 or 3 passes and 0 fails. On failure, missingField reports the missing field, and
     * throw null raises a NullPointerException if missingField returns.
     */
    public SavedStateValue(int seenFlags, Bundle bundle) {
        if (1 != (seenFlags & 1)) {
            SerializationErrors.missingField(seenFlags, 1, SavedStateValueSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = bundle;
    }

    public SavedStateValue(Bundle value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedStateValue)) {
            return false;
        }
        SavedStateValue savedStateValue = (SavedStateValue) other;
        if (!Checks.areEqual(this.value, savedStateValue.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on the Bundle, so an instance holding a null bundle throws here.
        return value.hashCode();
    }

    public final String toString() {
        return "SavedStateValue(value=" + value + ")";
    }
}
