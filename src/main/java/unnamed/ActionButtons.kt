package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The configuration preview's (DashboardLambda case 2) and the resource update's (MihomoScreenContent case 2) text button with a leading icon. */
object ActionButtons {
    /** material3's TextButton showing [icon] then [text]; [onClick] runs on a tap. */
    @Composable
    @JvmStatic
    fun IconTextButton(text: String, icon: gh1, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, colors: ButtonColors? = null) {
        TextButton(onClick, modifier ?: Modifier, enabled, colors = colors ?: ButtonDefaults.textButtonColors()) {
            Icon(icon.vector, null, Modifier.size(18.dp))
            Text(text, Modifier.padding(start = 8.dp))
        }
    }

    /** [IconTextButton] with a vector icon, as version A's resource update / cancel button (MihomoScreenContent case 2) calls it. */
    @Composable
    @JvmStatic
    fun textButton(text: String, icon: ImageVector, onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true) =
        IconTextButton(text, gh1(icon), { onClick.invoke() }, modifier, enabled)
}
