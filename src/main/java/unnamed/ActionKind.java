package unnamed;

import androidx.compose.foundation.MutatePriority;

/** The priority of a mutation: Compose's {@link MutatePriority} under the name the app uses. */
public enum ActionKind {
    /** {@code MutatePriority.Default}. */
    DEFAULT(MutatePriority.Default);

    /** The real priority this kind stands for. */
    public final MutatePriority priority;

    ActionKind(MutatePriority priority) {
        this.priority = priority;
    }
}
