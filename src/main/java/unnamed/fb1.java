package unnamed;

import kotlin.jvm.functions.Function5;

/** Kotlin's {@link Function5} under version A's name (the TUN dialog's onSave). */
@SuppressWarnings("rawtypes")
public interface fb1 extends Function5 {
}
