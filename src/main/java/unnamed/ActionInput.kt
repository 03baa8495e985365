package unnamed

/**
 * An input that hands its current request, if any, to a [requester]: [pendingRequest] is the
 * target and packed value of the request waiting to be made.
 */
class ActionInput(@JvmField var requester: RequesterImpl?) {
    @JvmField var pendingRequest: Pair<RequestTarget, PackedValue>? = null

    /** The request waiting to be made, or null when there is none. */
    fun currentRequest(): Pair<RequestTarget, PackedValue>? = pendingRequest
}
