// Version B's connections screen: material3's cards and dialog, and the connection filter's match.
@file:JvmName("SizeUtil")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** material3's clickable Card. */
@Composable
fun surface(
    onClick: FloatProvider, modifier: UiModifier, enabled: Boolean = true, shape: Shape, colors: SurfaceColors,
    elevation: CardElevation? = null, border: BorderStroke? = null, interactionSource: MutableInteractionSource? = null,
    content: Function3<*, *, *, *>,
) {
    Card({ onClick.invoke() }, modifier, enabled, shape, colors.colors, elevation ?: CardDefaults.cardElevation(), border, interactionSource, columnSlot(content))
}

/** material3's Card. */
@Composable
fun card(
    modifier: UiModifier, shape: Shape? = null, colors: SurfaceColors, elevation: CardElevation? = null, border: BorderStroke? = null,
    content: Function3<*, *, *, *>,
) {
    Card(modifier, shape ?: CardDefaults.shape, colors.colors, elevation ?: CardDefaults.cardElevation(), border, columnSlot(content))
}

/**
 * material3's AlertDialog (colours packed, 0 for the default), called with the composer; the
 * caller's change and default flags are not needed, as every argument is given.
 */
fun alertDialog(
    onDismissRequest: FloatProvider, confirmButton: Function2<*, *, *>, modifier: UiModifier?, dismissButton: Function2<*, *, *>?,
    icon: Function2<*, *, *>?, title: Function2<*, *, *>?, text: Function2<*, *, *>?, shape: Shape?, containerColor: Long,
    iconContentColor: Long, titleContentColor: Long, textContentColor: Long, properties: DialogProperties?, composer: Composer,
    changed: Int, defaults: Int,
) = composed(composer) {
    AlertDialog(
        { onDismissRequest.invoke() }, slot(confirmButton)!!, modifier ?: Modifier, slot(dismissButton), slot(icon), slot(title), slot(text), shape ?: AlertDialogDefaults.shape,
        if (containerColor == 0L) AlertDialogDefaults.containerColor else monitorColor(containerColor),
        if (iconContentColor == 0L) AlertDialogDefaults.iconContentColor else monitorColor(iconContentColor),
        if (titleContentColor == 0L) AlertDialogDefaults.titleContentColor else monitorColor(titleContentColor),
        if (textContentColor == 0L) AlertDialogDefaults.textContentColor else monitorColor(textContentColor),
        AlertDialogDefaults.TonalElevation, properties ?: DialogProperties(),
    )
}

/** How a connection went out, by its first chain (the last hop): direct, or through a proxy; null when the engine named none. */
fun matchFilter(chain: String?, appId: String?): FilterMatcher? = when {
    chain.isNullOrBlank() -> null
    chain.equals("DIRECT", ignoreCase = true) -> FilterMatcher.Direct
    else -> FilterMatcher.Proxy
}
