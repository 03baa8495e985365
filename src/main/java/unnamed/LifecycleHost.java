package unnamed;

import androidx.lifecycle.Lifecycle;

/** Something that lives by an androidx Lifecycle. */
public interface LifecycleHost {
    Lifecycle lifecycle();
}
