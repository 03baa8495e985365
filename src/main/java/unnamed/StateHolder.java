package unnamed;

import androidx.compose.runtime.MutableState;

/** androidx's {@link MutableState} under the descriptive name some files use; {@link MutableFlag} is the one implementation. */
@SuppressWarnings("rawtypes")
public interface StateHolder extends MutableState {
}
