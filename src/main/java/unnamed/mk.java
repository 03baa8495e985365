package unnamed;

import java.util.List;

/** Version A's profiles list state as the profile list reads it: the stored profiles ({@link #d}). */
@SuppressWarnings("rawtypes")
public final class mk {
    public final List d;

    public mk(List profiles) {
        this.d = profiles;
    }
}
