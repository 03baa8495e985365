package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin's {@link Function1} under the name version B's connections screen uses for a one-argument action (a chip's choice, a search text, a semantics block). */
@SuppressWarnings("rawtypes")
public interface DispatchFloat extends Function1 {
}
