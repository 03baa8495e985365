package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's {@link Function2} under the descriptive name version B's restart blocks implement ({@link RestartScope#block}). */
@SuppressWarnings("rawtypes")
public interface BinaryFunction extends Function2 {
}
