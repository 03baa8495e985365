@file:JvmName("ProxyOptionsMenu")

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AutoAwesome
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material.icons.filled.SortByAlpha
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material.icons.filled.ViewAgenda
import androidx.compose.material.icons.filled.ViewModule
import androidx.compose.material.icons.filled.ViewStream
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import org.asterisk.zcc.ameta.R

/*
 * The pieces of the proxies page's options menu (ProxyOptionsSection): the icons of its entries
 * and choices, the headers that lead back to the main level, and the composables its entries show.
 */

@JvmField val sortDefault: ImageVector = Icons.Filled.Sort
@JvmField val sortByName: ImageVector = Icons.Filled.SortByAlpha
@JvmField val sortByDelay: ImageVector = Icons.Filled.Speed
@JvmField val layoutAuto: ImageVector = Icons.Filled.AutoAwesome
@JvmField val layoutSingle: ImageVector = Icons.Filled.ViewAgenda
@JvmField val layoutDouble: ImageVector = Icons.Filled.GridView
@JvmField val layoutMultiple: ImageVector = Icons.Filled.ViewModule

/** The options button's icon. */
@JvmField val optionsIcon: ImageVector = Icons.Filled.MoreVert

@JvmField val sortHeaderLabel: @Composable () -> Unit = { Text(stringResource(R.string.mihomo_proxies_option_sort)) }
@JvmField val sortHeaderIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
@JvmField val layoutHeaderLabel: @Composable () -> Unit = { Text(stringResource(R.string.mihomo_proxies_option_layout)) }
@JvmField val layoutHeaderIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
@JvmField val headerToggleLabel: @Composable () -> Unit = { Text(stringResource(R.string.mihomo_proxies_option_selectable_only)) }
@JvmField val headerToggleIcon: @Composable () -> Unit = { Icon(Icons.Filled.FilterList, null) }
@JvmField val titleItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.ViewStream, null) }
@JvmField val titleItemTrailing: @Composable () -> Unit = { Icon(Icons.Filled.ChevronRight, null) }
@JvmField val subtitleItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Sort, null) }
@JvmField val subtitleItemTrailing: @Composable () -> Unit = { Icon(Icons.Filled.ChevronRight, null) }

/** A line between a level's header and its choices. */
@Composable
fun divider() = HorizontalDivider()

/** An entry's text. */
@Composable
fun label(text: String) = Text(text)

/** A choice's text, from its string resource. */
@Composable
fun resourceLabel(res: Int) = Text(stringResource(res))

/** An entry's icon. */
@Composable
fun entryIcon(image: ImageVector) = Icon(image, null)

/** The mark of the chosen choice; nothing for the others. */
@Composable
fun chosenMark(chosen: Boolean) {
    if (chosen) Icon(Icons.Filled.Check, null)
}

/** The toggle's box, checked when on; tapping the entry toggles it. */
@Composable
fun toggleBox(checked: Boolean) = Checkbox(checked = checked, onCheckedChange = null)

/** How fast the options menu's contents fade: a short tween, remembered. */
@Composable
fun effectsSpec(): FiniteAnimationSpec<Float> = remember { tween(durationMillis = 150) }

/** How the options menu's size follows a new level: a spring without bounce, remembered. */
@Composable
fun spatialSpec(): FiniteAnimationSpec<IntSize> = remember { spring(stiffness = Spring.StiffnessMediumLow) }

/**
 * The options menu's change of level (ProxyOptionsLevelContent): the new level fades in with
 * [enter] while the old one fades out with [exit], and the menu's size follows with [size].
 */
fun levelTransition(enter: FiniteAnimationSpec<Float>, size: FiniteAnimationSpec<IntSize>, exit: FiniteAnimationSpec<Float>): AnimatedContentTransitionScope<Any?>.() -> ContentTransform = {
    (fadeIn(enter) togetherWith fadeOut(exit)).using(SizeTransform { _, _ -> size })
}
