/*
 * Immutable value that pairs an AppState with two flags. equals, hashCode and toString all cover
 * the same three fields, so instances compare by content.
 */
package unnamed;

public final class HomeModeChange {
    public final boolean patchRuntime;
    public final boolean persistSelection;
    public final AppState runtimeAppState;

    public HomeModeChange(AppState runtimeAppState, boolean persistSelection, boolean patchRuntime) {
        this.runtimeAppState = runtimeAppState;
        this.persistSelection = persistSelection;
        this.patchRuntime = patchRuntime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeModeChange)) {
            return false;
        }
        HomeModeChange homeModeChange = (HomeModeChange) other;
        // runtimeAppState is dereferenced without a null check, so this instance's state must be
        // non-null.
        if (!this.runtimeAppState.equals(homeModeChange.runtimeAppState)) {
            return false;
        }
        if (this.persistSelection != homeModeChange.persistSelection) {
            return false;
        }
        if (this.patchRuntime != homeModeChange.patchRuntime) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal instances always hash alike.
        // The state hash is scaled by 31 before combineBoolean folds in persistSelection, and
        // patchRuntime's hash is added last.
        return Boolean.hashCode(this.patchRuntime) + HashKt.combineBoolean(this.runtimeAppState.hashCode() * 31, 31, this.persistSelection);
    }

    @Override
    public final String toString() {
        AppState appState = this.runtimeAppState;
        boolean z = this.persistSelection;
        StringBuilder sb = new StringBuilder("HomeModeChange(runtimeAppState=");
        sb.append(appState);
        sb.append(", persistSelection=");
        sb.append(z);
        sb.append(", patchRuntime=");
        // appendBoolean receives the closing parenthesis as its last argument, which finishes the
        // string.
        return HashKt.appendBoolean(sb, this.patchRuntime, ")");
    }
}
