package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's {@link Function3} under the descriptive name the decompiled code uses: composable
 * content with a scope, a composer and its $changed flags (vl0.K gives it the composer as
 * {@link GroupComposer}).
 */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
}
