package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines' {@link CoroutineScope} under another descriptive name some files use; {@link CoroutineScope2} is the one implementation. */
public interface CoroutineScope3 extends CoroutineScope, ri0 {
}
