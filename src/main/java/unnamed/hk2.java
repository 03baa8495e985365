package unnamed;

import androidx.compose.ui.Modifier;

/** Version A's name for a single modifier element (androidx's {@link Modifier.Element}). */
public interface hk2 extends jk2, Modifier.Element {
}
