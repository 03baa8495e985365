package unnamed

import androidx.compose.ui.geometry.Size

/**
 * Boxes a packed androidx.compose.ui.geometry.Size (width in the high 32 bits, height in the low
 * 32, each as float bits) for Java code, which cannot call the value class's box method; the
 * result is a real Size object, e.g. for a MutableState<Size>.
 */
fun boxSize(packedValue: Long): Any =
    Size(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))
