package unnamed;

import androidx.compose.runtime.MutableState;

/** Version A's name for the compose runtime's snapshot state helpers (SnapshotStateKt). */
public final class v32 {
    private v32() {
    }

    /** {@code mutableStateOf(value)}: a snapshot state holding value (structural equality). */
    public static d03 R(Object value) {
        return new d03(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** Writes {@code flag} into {@code state} ({@code state.value = flag}). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(MutableState state, boolean flag) {
        state.setValue(flag);
    }
}
