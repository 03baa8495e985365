package unnamed;

import androidx.compose.runtime.Composer;

/** androidx's {@link Composer} under the descriptive name the decompiled code uses; {@link GroupComposer} is the one implementation. */
public interface ComposerScope extends Composer {
}
