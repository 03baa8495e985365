package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx's {@link CoroutineScope} under the descriptive name of version A's network rows: the page's scope, where their copy notices are shown. */
public interface ContextHolderScope extends CoroutineScope {
}
