package unnamed

import kotlin.jvm.internal.Ref

/**
 * A shared mutable int captured by lambdas: kotlin's [Ref.IntRef] under the name the app uses,
 * so that the same object can be handed to code that takes a `Ref.IntRef` (e.g. [FlowDispatcher]).
 */
typealias IntHolder = Ref.IntRef

/** The held int, under the name the app reads and writes it by ([Ref.IntRef.element]). */
var Ref.IntRef.value: Int
    get() = element
    set(value) {
        element = value
    }
