package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin's Function1 under the descriptive name the decompiled code uses; every {@link StreamAction} is one. */
public interface OneArgAction extends Function1<Object, Object> {
}
