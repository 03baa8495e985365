package unnamed

/** A state as a state source emits it; FlowDispatcher kind 1 passes it on with its listeners. */
typealias EmittedState = Any

/**
 * The owner of a state source's listeners: FlowDispatcher kind 1 pairs each state the source emits
 * with a copy of the listeners registered at that moment ([StateWithListeners]).
 */
class ListenerHolder {
    @JvmField
    val registry = StateListenerRegistry()
}

/** The listeners of a state source; [lock] guards [items]. */
class StateListenerRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val items = ListenerList()

    /** Registers [listener]; it is in every snapshot taken after this returns. */
    fun add(listener: Any) {
        synchronized(lock) { items.add(listener) }
    }

    /** Unregisters [listener]; snapshots already taken keep it. */
    fun remove(listener: Any) {
        synchronized(lock) { items.remove(listener) }
    }
}

/** The registered listeners in the order they were added; callers hold the registry's lock. */
class ListenerList {
    private val listeners = ArrayList<Any>()

    fun add(listener: Any) {
        listeners.add(listener)
    }

    fun remove(listener: Any) {
        listeners.remove(listener)
    }

    /** A copy of the listeners, which later registrations do not change. */
    fun snapshot(): List<Any> = ArrayList(listeners)
}

/** A state together with the listeners registered when it was emitted. */
data class StateWithListeners(val state: EmittedState, val listeners: List<Any>)
