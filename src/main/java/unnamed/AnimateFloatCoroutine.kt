/*
 * Runs one of three suspend jobs chosen by variant: 0 animates animatableY to targetValue, 1
 * animates animatableX, and any other value (the second constructor sets 2) sends a vertical
 * amount through the node's offset action and returns the part of it that was consumed. Both
 * animation paths use MotionSpecs.immediate instead of animationSpec when skipAnimation is set.
 * owner is cast to the type its variant expects, so the constructor used must match the variant.
 */
package unnamed

class AnimateFloatCoroutine : suspend (Any?) -> Any {
    private val variant: Int
    private val owner: Any
    private var targetValue: Float = 0f

    constructor(owner: PropertyTypes, targetValue: Float, variant: Int) {
        this.variant = variant
        this.owner = owner
        this.targetValue = targetValue
    }

    constructor(owner: PropertyType) {
        variant = 2
        this.owner = owner
    }

    override suspend fun invoke(p1: Any?): Any {
        when (variant) {
            0 -> {
                val modifier = owner as PropertyTypes
                // When animatableY is null, nothing animates and Unit is still returned.
                modifier.animatableY?.animateTo(
                    targetValue,
                    if (modifier.skipAnimation) MotionSpecs.immediate else modifier.animationSpec,
                )
                return Unit
            }

            1 -> {
                val modifier = owner as PropertyTypes
                modifier.animatableX?.animateTo(
                    targetValue,
                    if (modifier.skipAnimation) MotionSpecs.immediate else modifier.animationSpec,
                )
                return Unit
            }
        }

        val modifier = owner as PropertyType
        val amount = (p1 as Number).toFloat()
        val properties = modifier.node.properties
        val offsetAction = properties.entries.get(ActionKeys.offsetAction) as (suspend (PackedOffset) -> PackedOffset)?
            ?: throw Failure2.illegalState("Required value was null.")
        val rangeInfo = modifier.node.properties.require(StateKeys.rangeInfo)
        // Packs (0, amount) as an x/y float pair and returns the y part of the consumed offset.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL)
        val consumed = offsetAction(PackedOffset(packed))
        return Float.fromBits((consumed.packedValue and 0xffffffffL).toInt())
    }
}
