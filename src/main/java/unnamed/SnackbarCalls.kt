@file:JvmName("SnackbarCalls")

package unnamed

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

/**
 * material3's default snackbar content, `{ data -> Snackbar(data) }` (what `SnackbarHost` shows
 * when given no other): a `Function3` of the snackbar's data, the composer and $changed.
 */
@JvmField
val defaultSnackbar: @Composable (SnackbarData) -> Unit = { data -> Snackbar(data) }
