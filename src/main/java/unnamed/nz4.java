package unnamed;

import androidx.compose.foundation.layout.WindowInsets;

/** Version A's name for androidx's {@link WindowInsets}: every nz4 is one. */
public interface nz4 extends WindowInsets {
}
