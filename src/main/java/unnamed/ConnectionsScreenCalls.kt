// The library calls of version B's connections monitor (ConnectionsScreenKt) under the names it uses, each handing on to the real androidx library.
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.asterisk.zcc.ameta.R

/** Runs the composable [body] in [composer] from code that holds the composer as a value (the decompiled code's calls without a `$changed`). */
@Suppress("UNCHECKED_CAST")
internal fun <T> composed(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

/**
 * A content slot (a composable lambda the Java code made, such as a remembered ComposableLambda) as
 * the composable it is: an unchecked cast, as a ComposableLambda is a function of every arity.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> slotOf(content: Any?): T = content as T

internal fun slot(content: Function2<*, *, *>?): (@Composable () -> Unit)? = slotOf(content)

internal fun columnSlot(content: Function3<*, *, *, *>): @Composable ColumnScope.() -> Unit = slotOf(content)

internal fun paddingSlot(content: Function3<*, *, *, *>): @Composable (PaddingValues) -> Unit = slotOf(content)

internal fun monitorColor(packed: Long): Color = Color(packed.toULong())

internal fun monitorPacked(color: Color): Long = color.value.toLong()

/** androidx's [Modifier] under the name version B's connections screen uses: [then] keeps it one. */
interface UiModifier : Modifier {
    override infix fun then(other: Modifier): UiModifier = of(if (other === Modifier) this else CombinedModifier(this, other))

    companion object {
        /** [modifier] as a UiModifier: itself when it already is one. */
        @JvmStatic
        fun of(modifier: Modifier): UiModifier = modifier as? UiModifier ?: UiModifierOf(modifier)
    }
}

/** A real library modifier seen as a [UiModifier]; equal when the modifiers it holds are equal. */
private class UiModifierOf(private val modifier: Modifier) : UiModifier, Modifier by modifier {
    override fun then(other: Modifier): UiModifier = UiModifier.of(modifier.then(other))

    override fun equals(other: Any?): Boolean = other is UiModifierOf && other.modifier == modifier

    override fun hashCode(): Int = modifier.hashCode()

    override fun toString(): String = modifier.toString()
}

/** The empty modifier (androidx's `Modifier` companion) as a [UiModifier]: [factory]. */
class ModifierFactory private constructor() : UiModifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R = Modifier.foldIn(initial, operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R = Modifier.foldOut(initial, operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = Modifier.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = Modifier.all(predicate)

    override fun then(other: Modifier): UiModifier = UiModifier.of(other)

    companion object {
        @JvmField
        val factory = ModifierFactory()

        /** `fillMaxWidth(fraction)`, as version A's DNS list lambdas call it. */
        @JvmStatic
        fun fillFraction(modifier: Modifier, fraction: Float): jk2 = jk2.of(modifier.fillMaxWidth(fraction))

        /** `size(size)`, in dp, as version A's DNS list lambdas call it. */
        @JvmStatic
        fun sized(modifier: Modifier, size: Float): jk2 = jk2.of(modifier.size(size.dp))
    }
}

/** foundation's size modifiers (sizes in dp); a set bit of `defaults` leaves that bound unspecified. */
object SizeModifiers {
    @JvmField
    val fillMaxWidth: UiModifier = UiModifier.of(Modifier.fillMaxWidth())

    @JvmField
    val fillMaxSize: UiModifier = UiModifier.of(Modifier.fillMaxSize())

    @JvmStatic
    fun widthIn(modifier: UiModifier, min: Float, max: Float, defaults: Int): UiModifier =
        UiModifier.of(modifier.widthIn(if (defaults and 1 != 0) Dp.Unspecified else min.dp, if (defaults and 2 != 0) Dp.Unspecified else max.dp))

    @JvmStatic
    fun height(modifier: UiModifier, height: Float): UiModifier = UiModifier.of(modifier.height(height.dp))

    /** `fillMaxWidth(fraction)`, as UiUtils calls it. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): jk2 = jk2.of(modifier.fillMaxWidth(fraction))
}

/** foundation's `padding(start, top, end, bottom)` (dp); a set bit of `defaults` leaves that side 0. */
object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): UiModifier = UiModifier.of(
        modifier.padding(
            if (defaults and 1 != 0) 0.dp else start.dp, if (defaults and 2 != 0) 0.dp else top.dp,
            if (defaults and 4 != 0) 0.dp else end.dp, if (defaults and 8 != 0) 0.dp else bottom.dp,
        )
    )
    /** `padding(start, top, end, bottom)` in dp, for PlatformUi (Java cannot name Dp's mangled calls). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): jk2 =
        jk2.of(modifier.padding(start.dp, top.dp, end.dp, bottom.dp))
}

/** ui's `semantics(mergeDescendants) { properties(this) }`. */
object SemanticsModifiers {
    @JvmStatic
    fun selectable(modifier: UiModifier, mergeDescendants: Boolean, properties: DispatchFloat): UiModifier =
        UiModifier.of(modifier.semantics(mergeDescendants) { properties.invoke(this) })
}

/** The selected flag of a row's semantics (`selected = value`), as its `semantics` block. */
class SelectedSemantics(private val selected: Boolean) : DispatchFloat {
    override fun invoke(receiver: Any?): Any {
        (receiver as SemanticsPropertyReceiver).selected = selected
        return Unit
    }
}

/** foundation's scroll state, as the chip row keeps it. */
class ScrollPosition(@JvmField val state: ScrollState)

/** A Box's measure policy (androidx's maybeCachedBoxMeasurePolicy, made by [BoxLayout]): it measures as the real policy it holds. */
class BoxMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy

/** foundation's `Arrangement.spacedBy(space)` (dp) for a row. */
class RowSpacing(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.Horizontal by Arrangement.spacedBy(space.dp)

/** The layout node's setters, factory and alignments as the decompiled node code names them (the same objects as version A's g4 and rr1). */
object UiConstants {
    @JvmField
    val TopStart: Alignment = Alignment.TopStart

    @JvmField
    val CenterVertically: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val SetMeasurePolicy: k90 = g4.F

    @JvmField
    val SetCompositionContext: k90 = g4.E

    @JvmField
    val SetCompositeKeyHash: k90 = g4.G

    @JvmField
    val SetModifier: k90 = g4.D
}

/** The layout node factory (`ComposeUiNode.Constructor`, version A's rr1.X). */
object NodeFactories {
    @JvmField
    val Constructor: fk0 = rr1.X
}

/** ui's `Composer.materialize(modifier)`: the modifier a layout node is given. */
object NodeModifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier): UiModifier = UiModifier.of(composer.materialize(modifier))
}

/** runtime's node Updater as the decompiled layout code calls it (version A's d02). */
object ComposeNodes {
    /** `set(value, setter)`: applies setter to the current node when it is new or value changed. */
    @JvmStatic
    fun setValue(composer: ComposerDelegate, setter: k90, value: Any?) {
        d02.R(composer, setter, if (value is LocalsMap) value.map else value)
    }

    /** `reconcile(ApplyOnDeactivatedNodeAssertion)` after the key hash. */
    @JvmStatic
    fun endComposableNode(composer: ComposerDelegate) {
        d02.O(composer)
    }
}

/** The rounded tile the app icons are drawn on. */
object IconShapes {
    @JvmField
    val rounded: Shape = RoundedCornerShape(12.dp)
}

/** `background`'s default shape. */
object ColorFactory {
    @JvmField
    val shape: Shape = RectangleShape
}

/** A rounded corner shape of a percentage of the smaller side (foundation's `RoundedCornerShape(percent)`). */
class RoundedShape(percent: Int) : Shape by RoundedCornerShape(percent)

/** Makes [RoundedShape]s. */
class ShapeCatalog {
    fun createShape(percent: Int): RoundedShape = RoundedShape(percent)

    companion object {
        @JvmField
        val defaults = ShapeCatalog()
    }
}

/** The monitor theme's colours (packed Color values). */
class ThemeColors(@JvmField val primary: Long, @JvmField val secondary: Long, @JvmField val surface: Long, @JvmField val error: Long)

/** The monitor theme's shapes: [padding] is the cards' shape. */
class ThemeShapes(@JvmField val padding: Shape)

/** The monitors' colours and shapes, read from material3's theme. */
class MonitorTheme(@JvmField val colors: ThemeColors, @JvmField val shapes: ThemeShapes)

@Composable
private fun monitorTheme(): MonitorTheme {
    val scheme = MaterialTheme.colorScheme
    val shape = MaterialTheme.shapes.medium
    return remember(scheme, shape) {
        MonitorTheme(
            ThemeColors(monitorPacked(scheme.primaryContainer), monitorPacked(scheme.secondaryContainer), monitorPacked(scheme.surfaceVariant), monitorPacked(scheme.error)),
            ThemeShapes(shape),
        )
    }
}

/** The composition locals version B's connections screen reads. */
object Locals {
    /** The layout direction in scope (ui's LocalLayoutDirection), as version A's list screen reads it. */
    @JvmField
    val layoutDirection: LocalKey = LocalKey.of(LocalLayoutDirection)

    /** The monitor theme, from material3's theme in scope. */
    @JvmField
    val LocalMonitorTheme: LocalKey = object : LocalKey() {
        override fun current(composer: ComposerDelegate): Any = composed(composer) { monitorTheme() }
    }
}

/** ui's LocalContext. */
object AndroidLocals {
    @JvmField
    val context: LocalKey = LocalKey.of(LocalContext)
}

/** ui's LocalDensity, read as a [DensityInfo]. */
object DensityLocals {
    @JvmField
    val density: LocalKey = object : LocalKey() {
        override fun current(composer: ComposerDelegate): Any = DensityInfo(composed(composer) { LocalDensity.current })
    }
}

/** A [Density]: [toPx] is `dp.roundToPx()`. */
class DensityInfo(private val density: Density) {
    fun toPx(dp: Float): Int = with(density) { dp.dp.roundToPx() }
}

/** The density in scope (`LocalDensity.current.density`). */
object DensityHelpers {
    @JvmStatic
    fun density(composer: Composer): Float = composed(composer) { LocalDensity.current.density }
}

/** material3 card colours ([CardColors]) as the monitor's cards take them. */
class SurfaceColors(@JvmField val colors: CardColors)

/** The monitors' icons (material icons). */
object AppIcons {
    @JvmField
    val network: ImageVector = Icons.Outlined.Public

    @JvmField
    val close: ImageVector = Icons.Outlined.Close

    @JvmField
    val download: ImageVector = Icons.Outlined.Download
}

/** An app's launcher icon, by its package and uid. */
class BackgroundColorClickAction(@JvmField val uid: Int, @JvmField val packageName: String) {
    /** The icon as a bitmap, or null when the package is not installed. */
    fun load(context: Context): ImageBitmap? =
        runCatching { context.packageManager.getApplicationIcon(packageName).toBitmap(96, 96).asImageBitmap() }.getOrNull()

    override fun equals(other: Any?): Boolean = other is BackgroundColorClickAction && other.uid == uid && other.packageName == packageName

    override fun hashCode(): Int = packageName.hashCode() * 31 + uid
}

/** The decompiled code's `when` over an enum that met a value it has no branch for. */
object ErrorThrower {
    @JvmStatic
    fun unexpectedValue(value: Any?): Nothing = throw NoWhenBranchMatchedException(value.toString())
}

/** kotlin's text checks under the name the decompiled code uses. */
object StringSplitter {
    @JvmStatic
    fun isBlankText(text: String?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun trimText(text: String?): CharSequence = text.orEmpty().trim()

    @JvmStatic
    fun containsText(text: String?, other: String, ignoreCase: Boolean): Boolean = text.orEmpty().contains(other, ignoreCase)
}

/** A byte count as text (the monitors' formatBytes). */
object SetOps {
    @JvmStatic
    fun formatBytes(bytes: Long, unit: Any?, si: Boolean, defaults: Int): String = unnamed.formatBytes(bytes)
}

/** kotlin's empty list as the object the decompiled code compares with. */
object EmptyItems : List<Any?> by emptyList()

/** kotlin's empty set as the object the decompiled code compares with. */
object EmptyItemSet : Set<Any?> by emptySet()

/** A list read last element first, as kotlin's `asReversed()`; its iterator walks a [ReversedIterator]. */
class IterableWrapper(private val list: List<Any?>) : AbstractList<Any?>() {
    private val reversed = list.asReversed()

    override val size: Int get() = reversed.size

    override fun get(index: Int): Any? = reversed[index]

    override fun iterator(): Iterator<Any?> = ReversedIterator(list.listIterator(list.size))
}

/** Walks [delegate] backwards. */
class ReversedIterator(@JvmField val delegate: ListIterator<Any?>) : Iterator<Any?> {
    override fun hasNext(): Boolean = delegate.hasPrevious()

    override fun next(): Any? = delegate.previous()
}

/** kotlin's list builder (`buildList`) as the decompiled code fills it. */
class ItemListBuilder {
    private val items = ArrayList<Any?>()

    fun add(item: Any?) {
        items.add(item)
    }

    fun build(): List<Any?> = items.toList()
}

/** A composition's coroutine scope (runtime's rememberCoroutineScope), cancelled when it leaves the composition. */
class UiScope(private val scope: CoroutineScope) : CoroutineScope3, CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {
        // The scope runs from its creation; being remembered changes nothing.
    }

    override fun onForgotten() {
        scope.cancel()
    }

    override fun onAbandoned() {
        scope.cancel()
    }
}

/** A suspending block that effects and produced states run (its scope is the effect's, or the produced state's ProduceStateScope). */
interface SuspendBlock {
    suspend fun run(scope: CoroutineScope)

    companion object {
        /** [block] as runtime's effect block. */
        @JvmStatic
        fun effect(block: SuspendBlock): suspend CoroutineScope.() -> Unit = { block.run(this) }
    }
}

/** A composition state ([State]) as the decompiled code reads it. */
class ObservedState(private val state: State<Any?>) : State<Any?> by state

/** The first value of each of the connections screen's saved states (its queries, filters, order and flags). */
class SaverInit(private val kind: Byte) : FloatProvider {
    override fun run(): Any = mutableStateOf(
        when (kind.toInt()) {
            17, 18, 19 -> ""
            20, 21 -> null
            22 -> FilterType.App
            23 -> SortOrder.Newest
            else -> false
        }
    )
}

/** A lazy list's state (foundation's rememberLazyListState), one per list of the connections screen. */
class DirectionBounds(@JvmField val state: LazyListState)

object DirectionHelpers {
    @JvmStatic
    fun rememberDirectionBounds(composer: Composer): DirectionBounds = composed(composer) {
        val state = rememberLazyListState()
        remember(state) { DirectionBounds(state) }
    }
}

/** The modifier calls of version B's connections screen that its merged helper class held. */
object ScrollModifiers {
    @JvmStatic
    fun clip(modifier: UiModifier, shape: Shape): UiModifier = UiModifier.of(modifier.clip(shape))

    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollPosition = composed(composer) {
        val state = rememberScrollState()
        remember(state) { ScrollPosition(state) }
    }

    @JvmStatic
    fun horizontalScroll(modifier: UiModifier, position: ScrollPosition, reverse: Boolean, defaults: Int): UiModifier =
        UiModifier.of(modifier.horizontalScroll(position.state))
}
