/*
 * Bundles unrelated helpers used by the UI layer. These include overflow-aware Long difference
 * arithmetic and a coroutine wait for a producer scope to close. Others normalize text ranges
 * packed as two 32-bit halves of a Long and draw a text layout with optional clipping. It also
 * holds three vector icons that are built lazily and cached, and Compose resource lookups and
 * remembered states. The rest are a SHA-256 hex digest, a database-name check, PendingIntent
 * sending and conversion to ExtractedText. Apart from the three cached icon fields, the helpers
 * share no state, and none of them depends on another having been called first.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalResources
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import org.asterisk.zcc.ameta.R

internal object AppUiUtils {

    /**
     * Picks ov0.i for a negative value and ov0.h otherwise, so zero takes the ov0.h branch.
     */
    fun signedInfinity(value: Long): Long = if (value < 0L) ov0.i else ov0.h

    fun saturatingDiff(value: Long, origin: Long): Long {
        val diff = value - origin
        val nanos = sv0.NANOSECONDS
        // The plain subtraction overflowed
        if (((diff xor value) and (diff xor origin).inv()) < 0L) {
            val millis = sv0.MILLISECONDS
            // Units are compared with compareTo, so this branch runs only when NANOSECONDS orders
            // before MILLISECONDS.
            if (nanos < millis) {
                // Splitting each operand by 1,000,000 keeps both partial differences in range. For
                // MAX_VALUE and -1 this gives millisDiff = 9223372036854 - 0 and nanosDiff =
                // 775807 - (-1) = 775808, which ov0.e then combines.
                val millisDiff = value / 1000000L - origin / 1000000L
                val nanosDiff = value % 1000000L - origin % 1000000L
                return ov0.e(de3.Q(millisDiff, millis), de3.Q(nanosDiff, nanos))
            }
            // Without the split, the wrapped diff's sign decides which of ov0.i and ov0.h is
            // handed to ov0.g.
            return ov0.g(signedInfinity(diff))
        }
        return de3.Q(diff, nanos)
    }

    /**
     * The identity check requires the caller's own Job to be the scope. Otherwise it reports an
     * error and returns without suspending or calling onClose.
     */
    suspend fun awaitClose2(scope: z73, onClose: na1) {
        if (coroutineContext[Job] !== scope) {
            Checks.error("awaitClose() can only be invoked from the producer context")
            return
        }
        try {
            // Suspends until the callback registered via scope.d0 resumes the continuation.
            // Because onClose.a() sits in finally, it runs both on that resume and when the wait
            // is cancelled.
            suspendCancellableCoroutine<Unit> { continuation ->
                scope.d0 { continuation.resume(Unit) }
            }
        } finally {
            onClose.a()
        }
    }

    /**
     * Both range and each boundary result pack one offset in the high 32 bits and one in the low
     * 32 bits. When fm4.d(range) holds, the end reuses the start's mapped value and direction
     * instead of mapping the low half.
     */
    fun normalizeRange(range: Long, boundary: vl1, selection: px3?): Long {
        var start = boundary.a((range shr 32).toInt(), true)
        var end = if (fm4.d(range)) start else boundary.a((range and 0xffffffffL).toInt(), true)
        val startDirection = selection?.a
        val endDirection = if (fm4.d(range)) startDirection else selection?.b
        if (startDirection != null && !fm4.d(start)) {
            // Ordinal 0 collapses the mapped start to its high half and ordinal 1 to its low half,
            // producing e.g. r(5, 5) from a high half of 5. Any other ordinal is treated as
            // unreachable and yields 0.
            start = when (startDirection.ordinal) {
                0 -> {
                    val offset = (start shr 32).toInt()
                    v32.r(offset, offset)
                }
                1 -> {
                    val offset = (start and 0xffffffffL).toInt()
                    v32.r(offset, offset)
                }
                else -> {
                    Checks.unreachable()
                    return 0L
                }
            }
        }
        if (endDirection != null && !fm4.d(end)) {
            end = when (endDirection.ordinal) {
                0 -> {
                    val offset = (end shr 32).toInt()
                    v32.r(offset, offset)
                }
                1 -> {
                    val offset = (end and 0xffffffffL).toInt()
                    v32.r(offset, offset)
                }
                else -> {
                    Checks.unreachable()
                    return 0L
                }
            }
        }
        // The result spans the outermost edges of both mapped ranges. fm4.h(range) decides whether
        // the packed pair is emitted right-to-left or left-to-right.
        val itemLeft = minOf(fm4.g(start), fm4.g(end))
        val itemRight = maxOf(fm4.f(start), fm4.f(end))
        return if (fm4.h(range)) v32.r(itemRight, itemLeft) else v32.r(itemLeft, itemRight)
    }

    /**
     * NaN marks "nothing chosen yet", so the first key is always taken; with no keys, or only NaN
     * values, the fallback is returned. With max false, ties also replace the result. A NaN value
     * is stored too, which makes the next key be taken unconditionally.
     */
    fun selectExtremeValue(source: f33, max: Boolean, keys: Array<kf1>, fallback: Float): Float {
        var result = Float.NaN
        for (key in keys) {
            val value = source.a(key)
            if (java.lang.Float.isNaN(result) || max == (value > result)) {
                result = value
            }
        }
        return if (java.lang.Float.isNaN(result)) fallback else result
    }

    fun drawTextLayout(canvas: q10, layoutResult: wl4) {
        val paragraph = layoutResult.b
        val input = layoutResult.a
        // Clip to the layout size when the text overflows and overflow is not visible
        val clip = layoutResult.d() && input.f != 3
        if (clip) {
            val size = layoutResult.c
            // The size packs integer width high and height low. Each is converted to a float's raw
            // bits and repacked in the same order to form the clip bounds from 0L.
            val widthBits = java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong()
            val heightBits = java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat()).toLong()
            val bounds = v32.p(0L, (heightBits and 0xffffffffL) or (widthBits shl 32))
            // canvas.k() here is paired with canvas.h() in the finally block, so the pairing holds
            // even if drawing throws.
            canvas.k()
            q10.j(canvas, bounds)
        }
        // Null decoration, shadow and draw style fall back to gh4.b, i24.d and o41.a before
        // drawing.
        val style = input.b.a
        val decoration = style.m ?: gh4.b
        val foreground = style.a
        val shadow = style.n ?: i24.d
        val drawStyle = style.p ?: o41.a
        try {
            val brush = foreground.c()
            val unspecified = hl4.a
            // A non-null brush draws through zm2.j with the foreground's alpha, or 1.0 when the
            // foreground is hl4.a. Otherwise a solid color is used, y50.b for the unspecified
            // foreground.
            if (brush != null) {
                zm2.j(paragraph, canvas, brush, if (foreground !== unspecified) foreground.a() else 1.0F, shadow, decoration, drawStyle)
            } else {
                val color = if (foreground !== unspecified) foreground.b() else y50.b
                zm2.i(paragraph, canvas, color, shadow, decoration, drawStyle)
            }
        } finally {
            if (clip) {
                canvas.h()
            }
        }
    }

    /**
     * Icon caches stay null until the matching getter first builds them; later calls return the
     * stored instance.
     */
    @JvmField
    var securityIcon: gh1? = null
    @JvmField
    var usbIcon: gh1? = null
    @JvmField
    var pauseIcon: gh1? = null

    fun getSecurityIcon(): gh1 {
        val optionalIcon = this.securityIcon ?: run {
            // All three icons use a 24 by 24 size and viewport, and their path is filled with
            // u64(y50.b).
            val iconBuilder = fh1("Rounded.Security", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = u64(y50.b)
            val sdxBuilder = am().apply {
                i(11.19f, 1.36f)
                h(-7.0f, 3.11f)
                c(3.47f, 4.79f, 3.0f, 5.51f, 3.0f, 6.3f)
                n(11.0f)
                d(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f)
                d(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f)
                n(6.3f)
                d(0.0f, -0.79f, -0.47f, -1.51f, -1.19f, -1.83f)
                h(-7.0f, -3.11f)
                d(-0.51f, -0.23f, -1.11f, -0.23f, -1.62f, 0.0f)
                b()
                i(12.0f, 11.99f)
                f(7.0f)
                d(-0.53f, 4.12f, -3.28f, 7.79f, -7.0f, 8.94f)
                n(12.0f)
                e(5.0f)
                n(6.3f)
                h(7.0f, -3.11f)
                o(8.8f)
                b()
            }
            fh1.a(iconBuilder, sdxBuilder.a, fill)
            iconBuilder.b()
        }
        // Written back on every call, including when the cached value was already present.
        this.securityIcon = optionalIcon
        return optionalIcon
    }

    fun getUsbIcon(): gh1 {
        val optionalIcon = this.usbIcon ?: run {
            val iconBuilder = fh1("Rounded.Usb", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = u64(y50.b)
            val sdxBuilder = am().apply {
                i(18.0f, 7.0f)
                f(-2.0f)
                d(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                o(2.0f)
                d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                o(2.0f)
                f(-3.0f)
                n(5.0f)
                f(1.0f)
                d(0.41f, 0.0f, 0.65f, -0.47f, 0.4f, -0.8f)
                h(-2.0f, -2.67f)
                d(-0.2f, -0.27f, -0.6f, -0.27f, -0.8f, 0.0f)
                h(-2.0f, 2.67f)
                d(-0.25f, 0.33f, -0.01f, 0.8f, 0.4f, 0.8f)
                f(1.0f)
                o(8.0f)
                e(8.0f)
                o(-2.07f)
                d(0.83f, -0.44f, 1.38f, -1.36f, 1.14f, -2.43f)
                d(-0.17f, -0.77f, -0.77f, -1.4f, -1.52f, -1.61f)
                c(6.15f, 6.48f, 4.8f, 7.59f, 4.8f, 9.0f)
                d(0.0f, 0.85f, 0.5f, 1.56f, 1.2f, 1.93f)
                n(13.0f)
                d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                f(3.0f)
                o(3.05f)
                d(-0.86f, 0.45f, -1.39f, 1.42f, -1.13f, 2.49f)
                d(0.18f, 0.75f, 0.79f, 1.38f, 1.54f, 1.58f)
                d(1.46f, 0.39f, 2.8f, -0.7f, 2.8f, -2.12f)
                d(0.0f, -0.85f, -0.49f, -1.58f, -1.2f, -1.95f)
                n(15.0f)
                f(3.0f)
                d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                o(-2.0f)
                d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                n(8.0f)
                c(19.0f, 7.45f, 18.55f, 7.0f, 18.0f, 7.0f)
                b()
            }
            fh1.a(iconBuilder, sdxBuilder.a, fill)
            iconBuilder.b()
        }
        this.usbIcon = optionalIcon
        return optionalIcon
    }

    fun getPauseIcon(): gh1 {
        val optionalIcon = this.pauseIcon ?: run {
            val iconBuilder = fh1("Rounded.Pause", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = u64(y50.b)
            val sdxBuilder = uw2.i(8.0f, 19.0f).apply {
                d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                g(10.0f, 7.0f)
                d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                m(-2.0f, 0.9f, -2.0f, 2.0f)
                o(10.0f)
                d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                b()
                i(14.0f, 7.0f)
                o(10.0f)
                d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                m(2.0f, -0.9f, 2.0f, -2.0f)
                g(18.0f, 7.0f)
                d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                m(-2.0f, 0.9f, -2.0f, 2.0f)
                b()
            }
            fh1.a(iconBuilder, sdxBuilder.a, fill)
            iconBuilder.b()
        }
        this.pauseIcon = optionalIcon
        return optionalIcon
    }

    fun withoutMatch(selection: ProviderSelection, target: SelectionTarget?): ProviderSelection {
        // The comparison uses equals. The target is cleared only on a match, and otherwise the
        // same instance comes back unchanged.
        return if (selection.target == target) {
            selection.copy(target = null)
        } else {
            selection
        }
    }

    @Composable
    fun getPluralString(id: Int, quantity: Int, formatArgs: Array<Any>): String {
        // The quantity selects the plural form from the current composition's resources, and
        // formatArgs are spread into the format.
        val quantityString = LocalResources.current.getQuantityString(id, quantity, *formatArgs)
        return quantityString
    }

    @Composable
    fun rememberBoundState(initial: OverrideConfig, key1: Int?, key2: String?, key3: Boolean?, producer: cb1): qo2 {
        // The state is remembered without keys, so initial matters only on the first composition
        // at this call site. The producer runs via ms4.m whenever key1, key2 or key3 change,
        // receiving the state and the block's receiver.
        val state = remember { v32.R(initial) }
        ms4.m(key1, key2, key3) { producer.invoke(state, this) }
        return state
    }

    @Composable
    fun getStringRes(id: Int): String {
        val string = LocalResources.current.getString(id)
        return string
    }

    @Composable
    fun getFormattedString(id: Int, vararg formatArgs: Any?): String {
        val string = LocalResources.current.getString(id, *formatArgs)
        return string
    }

    @Composable
    fun rememberBoundStateWith(initial: Any?, key1: Any?, key2: Any?, producer: cb1): qo2 {
        // Same pattern as rememberBoundState but with two keys through ms4.l; later values of
        // initial are ignored.
        val state = remember { v32.R(initial) }
        ms4.l(key1, key2) { producer.invoke(state, this) }
        return state
    }

    fun sha256Hex(bytes: ByteArray): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
        // "%02x" renders each byte, negatives included, as two lowercase hex digits, so the
        // 32-byte digest always yields 64 characters.
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun buildDatabase(context: Context, c: Class<*>, s: String?): hl3? {
        // Null, blank and ":memory:" names are reported through Checks.argumentError, and the
        // method returns null after that call.
        if (s.isNullOrBlank()) {
            Checks.argumentError("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            return null
        } else if (s == ":memory:") {
            Checks.argumentError("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            return null
        }
        return hl3(context, c, s)
    }

    fun resolveByOrdinal(source: fm2, kind: gm2): z41? {
        // The mapping depends on gm2's declaration order, so reordering its constants changes
        // which accessor each kind reaches.
        return when (kind.ordinal) {
            0 -> source.f()
            1 -> source.a()
            2 -> source.d()
            3 -> source.c()
            4 -> source.e()
            5 -> source.b()
            else -> {
                Checks.unreachable()
                null
            }
        }
    }

    fun sendPendingIntent(intent: PendingIntent) {
        // From API 34 the intent is sent with an ActivityOptions bundle, configured by lg4.b on 36
        // and above or lg4.d on 34 and 35. Only this path logs and swallows CanceledException.
        // Below 34, send() lets it propagate.
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                val basic = ActivityOptions.makeBasic()
                if (Build.VERSION.SDK_INT >= 36) {
                    lg4.b(basic)
                } else {
                    lg4.d(basic)
                }
                intent.send(basic.toBundle())
                return
            } catch (e: PendingIntent.CanceledException) {
                Log.e("TextClassification", "error sending pendingIntent: " + intent + " error: " + e)
                return
            }
        }
        intent.send()
    }

    fun toExtractedText(value: gl4): ExtractedText {
        val extractedText = ExtractedText()
        extractedText.text = value.a.g
        extractedText.startOffset = 0
        extractedText.partialEndOffset = value.a.g.length
        // A partialStartOffset of -1 tells the input method that text holds the whole content
        // rather than a changed slice.
        extractedText.partialStartOffset = -1
        val selectionStart = fm4.g(value.b)
        val selectionEnd = fm4.f(value.b)
        extractedText.selectionStart = selectionStart
        extractedText.selectionEnd = selectionEnd
        // Flag value 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no
        // newline.
        extractedText.flags = if (!value.a.g.contains('\n')) 1 else 0
        return extractedText
    }

    @Composable
    fun resolveIconForKind(kind: gm2): z41? {
        // Reads the fm2 source from the current value of n42.b and resolves the kind through
        // resolveByOrdinal.
        return resolveByOrdinal(n42.b.current.d, kind)
    }
}
