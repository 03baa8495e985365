package unnamed;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

/** Version A's name for androidx's {@link ComposeNodeLifecycleCallback}: every ac1 is one. */
public interface ac1 extends ComposeNodeLifecycleCallback {
}
