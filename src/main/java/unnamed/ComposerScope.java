package unnamed;

import androidx.compose.runtime.Composer;

/** androidx's {@link Composer} under the descriptive name the decompiled code uses; {@link GroupComposer} and version A's {@link wb1} are it. */
public interface ComposerScope extends Composer {
}
