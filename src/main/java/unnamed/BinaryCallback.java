package unnamed;

/** Kotlin's Function2 under the name UiUtils uses, mostly for suspend blocks (a receiver and the continuation). */
@SuppressWarnings("rawtypes")
public interface BinaryCallback extends kotlin.jvm.functions.Function2 {
}
