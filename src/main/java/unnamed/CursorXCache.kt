/*
 * Keeps one cached horizontal cursor position under an integer key, or a running sum of values a
 * consumer returns; both live in accumulated. computeCursorX casts host to TextLayoutHolder and
 * accumulate casts it to DeltaConsumer. Each method therefore works only on an instance built with
 * the matching constructor, and otherwise fails at the cast.
 */
package unnamed

class CursorXCache {
    var accumulated = 0f
    var cachedKey: Int
    val host: Any

    constructor(host: TextLayoutHolder) {
        this.host = host
        cachedKey = -1
    }

    constructor(cachedKey: Int, host: DeltaConsumer) {
        this.cachedKey = cachedKey
        this.host = host
    }

    fun computeCursorX(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val layoutHolder = host as TextLayoutHolder
        var variant = 1
        val atLineEdge = if (upstream) {
            val line = EqualityUtil.lineForOffset(layoutHolder.layout, offset, upstream)
            val lineStart = layoutHolder.layout.getLineStart(line)
            val lineEnd = layoutHolder.lineEnd(line)
            if (offset == lineStart || offset == lineEnd) 1 else 0
        } else {
            0
        }
        // The key packs the offset with a variant from 0 to 3: primary at a line edge is 0, other
        // primary is 1, secondary at an edge is 2, and other secondary is 3. For example, offset
        // 5, primary, not at an edge gives 5*4+1 = 21. The line edge is tested only when upstream
        // is true.
        val key = offset * 4 +
                if (primary) {
                    if (atLineEdge != 0) variant = 0
                    variant
                } else {
                    if (atLineEdge != 0) 2 else 3
                }
        return if (cachedKey != key) {
            val x: Float = if (primary) layoutHolder.primaryHorizontal(offset, upstream) else layoutHolder.secondaryHorizontal(offset, upstream)
            // With cache false, x is still computed and returned, but the cached key and value
            // stay as they were.
            if (cache) {
                cachedKey = key
                accumulated = x
            }
            x
        } else {
            accumulated
        }
    }

    suspend fun accumulate(delta: Float): Any? {
        val consumer = host as DeltaConsumer
        val result = consumer.consume(delta)
        val floatValue = (result as Number).toFloat()
        accumulated += floatValue
        return Unit
    }
}
