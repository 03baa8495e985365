/*
 * Subclass of kd0 whose e, after the inherited step, throws unless scope.j.z() is true, with a
 * message asking for awaitClose at the end of a callbackFlow block; f recreates it with the same
 * k.
 */
package unnamed

class jb0(
    val k: hx1,
    context: my0,
    capacity: Int,
    overflow: q90,
) : kd0(k, context, capacity, overflow) {
    override suspend fun e(scope: oa4) {
        super.e(scope)
        if (scope.j.z()) {
            return
        }
        throw IllegalStateException(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.",
        )
    }

    override fun f(context: my0, capacity: Int, overflow: q90): jd0 {
        return jb0(k, context, capacity, overflow)
    }
}
