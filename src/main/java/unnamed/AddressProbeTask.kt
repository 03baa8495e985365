package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One public address probe of a pair (CoroutineTask case 24 starts both at once): [kind] 0 is
 * the IPv4 probe and 1 the IPv6 one. Each asks its [address] through [probe] on the IO dispatcher
 * and returns the PublicAddressProbeResult.
 */
class AddressProbeTask(
    @JvmField val probe: NetworkProbe?,
    @JvmField val address: ProbeAddress?,
    completion: Continuation?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), TwoArgAction {
    private var label = 0

    override fun create(completion: Continuation?, value: Any?): Continuation =
        AddressProbeTask(probe, address, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = startWith(p1, p2)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                if (kind != 0 && kind != 1) throw IllegalArgumentException("AddressProbeTask kind $kind")
                val target = probe!!
                val endpoint = address!!
                label = 1
                return (suspend { withContext(Dispatchers.IO) { target.fetch(endpoint) } })
                    .startCoroutineUninterceptedOrReturn(this)
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
